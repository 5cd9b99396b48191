// Stand-in for the Bukkit API: something that happens on the server. Every event the plug-in
// handles can be cancelled, so the cancel state is kept once, here.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

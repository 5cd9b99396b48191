// Stand-in for the Bukkit API: a command that plugin.yml declares, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String permission;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String permission, String usage) {
		this.permission = permission;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if(permission != null && !sender.hasPermission(permission)) {
			sender.sendMessage("You do not have permission to use this command.");
			return true;
		}
		// Executor exceptions pass through unwrapped here; Bukkit wraps them in a
		// CommandException.
		boolean success = executor.onCommand(sender, this, label, args);
		if(!success && usage != null)
			sender.sendMessage(usage.replace("<command>", label));
		return success;
	}
}

// Stand-in for the Bukkit API: a player head's owner or skin.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;
import org.bukkit.profile.PlayerProfile;

public class SkullMeta extends ItemMeta {

	private OfflinePlayer owner;
	private PlayerProfile profile;

	public boolean setOwningPlayer(OfflinePlayer owner) {
		this.owner = owner;
		return true;
	}

	public void setOwnerProfile(PlayerProfile profile) {
		this.profile = profile;
	}
}

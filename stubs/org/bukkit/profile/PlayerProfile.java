// Stand-in for the Bukkit API: a player profile, here one that carries a head's skin.
package org.bukkit.profile;

import java.util.UUID;

public class PlayerProfile {

	private final UUID id;
	private PlayerTextures textures = new PlayerTextures();

	public PlayerProfile(UUID id) {
		this.id = id;
	}

	public PlayerTextures getTextures() {
		return textures;
	}

	public void setTextures(PlayerTextures textures) {
		this.textures = textures;
	}
}

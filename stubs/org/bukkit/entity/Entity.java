// Stand-in for the Bukkit API: something in a world that can be hit.
package org.bukkit.entity;

public interface Entity {
}

// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerAnimationEvent extends Event {
	/**
	 * The player is dropped; Bukkit keeps it for getPlayer.
	 */
	public PlayerAnimationEvent(Player player) {
	}
}

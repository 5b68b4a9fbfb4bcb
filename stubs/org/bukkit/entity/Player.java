// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	void setSaturation(float value);
	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
}

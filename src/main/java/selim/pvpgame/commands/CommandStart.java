/*
 * Command executor that starts a game through GameManager.startGame and always returns true,
 * ignoring sender, label and arguments.
 */
package selim.pvpgame.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import selim.pvpgame.GameManager;

public class CommandStart implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		GameManager.startGame();
		return true;
	}
}

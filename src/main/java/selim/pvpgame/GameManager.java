/*
 * Runs one PvP round through a single shared instance whose fields the static accessors read.
 * Starting gathers the non-op online players, heals them, and sets the world border to 75 blocks
 * around 0,0. Chained delayed tasks then count down, clear inventories, scatter players, later
 * enable PvP and shrink the border. Ending shuts down the executor that holds the pending timed
 * tasks.
 */
package selim.pvpgame;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.WorldBorder;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;

public class GameManager extends Thread {
	
	private static final int RANGE = 75;
	
	public GameManager() {
		super("PvPGameManager");
	}
	
	/**
	 * Not final, so interrupt can swap in a fresh pool; a shut-down executor rejects new tasks, so
	 * the next game needs a new one.
	 */
	private static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(10);
	private static final GameManager manager = new GameManager();
	private boolean isGameRunning;
	private boolean isPvpOn;
	/**
	 * Null until the first game has run.
	 */
	private List<Player> participants;
	private WorldBorder border;
	
	public static boolean isRunning() {
		return manager.isGameRunning;
	}
	
	public static boolean isPvpOn() {
		return manager.isPvpOn;
	}
	
	public static List<Player> getParticipants() {
		return manager.participants;
	}
	
	public static boolean isParticipant(Player player) {
		if (!isRunning()) return false;
		for (Player p : manager.participants) {
			if (p.getUniqueId().equals(player.getUniqueId())) {
				return true;
			}
		}
		return false;
	}
	
	public static void removeParticipant(Player player) {
		for (Player p : manager.participants) {
			if (p.getUniqueId().equals(player.getUniqueId())) {
				// Returns right after removing, so the for-each loop never advances over the
				// changed list, which would throw ConcurrentModificationException.
				manager.participants.remove(p);
				return;
			}
		}
	}
	
	public static void startGame() {
		if (!isRunning()) {
			// Calls run directly, so setup happens on the calling thread rather than a new one.
			manager.run();
		}
	}
	
	public static void endGame() {
		if (isRunning()) {
			manager.interrupt();
		}
	}
	
	@Override
	public void run() {
		isGameRunning = true;
		isPvpOn = false;
		Collection<? extends Player> players = Bukkit.getOnlinePlayers();
		if (players.size() == 0) {
			isGameRunning = false;
			return;
		}
		participants = new ArrayList<Player>();
		border = null;
		for (Player p : players) {
			border = p.getWorld().getWorldBorder();
			// Ops are left out of participants but still get titles and messages; the border comes
			// from the world of the last player iterated.
			if (!p.isOp()) participants.add(p);
		}
		if (border == null) return;
		for (Player p : participants) {
			p.setHealth(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
			p.setSaturation(20);
		}
		border.setCenter(0, 0);
		border.setSize(RANGE, 1);
		Helper.broadcastTitle("Game is starting in...", null, 10, 40, 10);
		// countdown of one second per step, then clear inventories and spread the participants
		scheduler.schedule(new Runnable() {
			public void run() {
				Helper.broadcastTitle("3", null, 10, 20, 10);
				scheduler.schedule(new Runnable() {
					public void run() {
						Helper.broadcastTitle("2", null, 10, 20, 10);
						scheduler.schedule(new Runnable() {
							public void run() {
								Helper.broadcastTitle("1", null, 10, 20, 10);
								// The last step moves onto the server thread with a 20-tick delay,
								// one second at the normal tick rate. Clearing inventories and
								// teleporting change world state, which Bukkit expects to happen
								// there.
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(PvPGame.INSTANCE, new Runnable() {
									public void run() {
										for (Player p : participants) {
											p.setSaturation(1);
											p.getInventory().clear();
										}
										Helper.broadcastTitle("The game has started!", null, 10, 20, 10);
										// ceil(75 * 0.75) = 57; spreadPlayers halves that to 28,
										// so players land between -28 and +27 blocks on each axis
										// from 0,0.
										Helper.spreadPlayers(participants, 0, 0, (int) Math.ceil(RANGE * 0.75));
										Helper.broadcastMessage("PvP will be enabled in 30 minutes.");
										Helper.broadcastMessage("The world border will start to shrink in an hour.");
									}
								}, 20);
							}
						}, 1, TimeUnit.SECONDS);
					}
				}, 1, TimeUnit.SECONDS);
			}
		}, 1, TimeUnit.SECONDS);
		// Runs on the executor 30 seconds after setup, independent of the countdown chain.
		scheduler.schedule(new Runnable() {
			public void run() {
				Helper.broadcastTitle(ChatColor.RED + "PvP is enabled!" + ChatColor.RED, "Watch out!", 20, 40, 20);
				isPvpOn = true;
			}
		}, 30, TimeUnit.SECONDS);
		// 1200 ticks is one minute at 20 ticks per second; the border then shrinks from 75 to 75 /
		// 1.5 = 50 blocks over six seconds.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(PvPGame.INSTANCE, new Runnable() {
			public void run() {
				Helper.broadcastTitle("The border is shrinking!", null, 20, 40, 20);
				border.setSize(RANGE/1.5, 6);
			}
		}, 1200);
	}
	
	@Override
	public void interrupt() {
		// shutdownNow drops the countdown and PvP tasks still queued on the executor; tasks given
		// to the Bukkit scheduler are not part of it.
		GameManager.scheduler.shutdownNow();
		GameManager.scheduler = Executors.newScheduledThreadPool(10);
		isGameRunning = false;
		super.interrupt();
	}
	
}

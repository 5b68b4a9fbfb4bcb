package selim.pvpgame;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

import standin.StandInServer;

public class HelperTest {
	
	private static StandInServer server;
	
	@BeforeClass
	public static void enable() throws Exception {
		server = StandInServer.start("alice", "bob", "carol");
	}
	
	/**
	 * Captures a red wool state (data 14) at x, 10, 0, resets that block to air, asks placeStates
	 * to place it as the given player, and reports whether the wool came back.
	 */
	private static boolean places(int player, int x) {
		Player p = server.players.get(player);
		Block block = new Location(p.getWorld(), x, 10, 0).getBlock();
		block.setType(Material.WOOL);
		block.setData((byte) 14);
		BlockState state = block.getState();
		block.setType(Material.AIR);
		block.setData((byte) 0);
		Helper.placeStates(p, Collections.singletonList(state), BlockFace.DOWN);
		return block.getType() == Material.WOOL && block.getState().getRawData() == 14;
	}
	
	@Test
	public void placeStatesNeedsTheItemOrCreativeAndAnUncancelledEvent() {
		server.players.get(0).getInventory().setItem(0, new ItemStack(Material.WOOL, 1, (short) 14));
		server.players.get(1).setGameMode(GameMode.CREATIVE);
		assertTrue(places(0, 0));
		assertTrue(places(1, 1));
		assertFalse(places(2, 2));
		// This cancelling listener stays on the shared server for the rest of the class.
		server.listeners.add(event -> ((BlockPlaceEvent) event).setCancelled(true));
		assertFalse(places(0, 3));
	}
	
	public static class Glow extends Enchantment {
		public Glow(Integer id) {
			super(id);
		}
	}
	
	@Test
	public void registerEnchantmentTakesAFreeIdOnly() {
		assertNotNull(Helper.registerEnchantment(Glow.class, 100));
		assertNull(Helper.registerEnchantment(Glow.class, 100));
	}
	
	@Test
	public void getEntityFindsOnlinePlayersById() {
		Player bob = server.players.get(1);
		assertSame(bob, Helper.getEntity(bob.getUniqueId()));
		assertNull(Helper.getEntity(UUID.randomUUID()));
	}
}

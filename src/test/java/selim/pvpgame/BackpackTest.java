package selim.pvpgame;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.junit.*;

import standin.StandInServer;

public class BackpackTest {
	
	private static Player alice;
	
	@BeforeClass
	public static void enable() throws Exception {
		alice = StandInServer.start("alice").players.get(0);
	}
	
	/**
	 * Per the tests below, the result is null for an empty slot or a plain item, and the player's
	 * own ender chest for an ender pack.
	 */
	private static Inventory wear(ItemStack item) {
		alice.getInventory().setChestplate(item);
		return BackpackHelper.getBackpack(alice);
	}
	
	private static String describe(ItemStack stack) {
		return " " + stack.getType() + " " + stack.getAmount() + " " + stack.getDurability();
	}
	
	@Test
	public void backpackGivesBackWhatWasSaved() {
		Inventory pack = wear(BackpackHelper.getBackpackItem(new ItemStack(Material.CHEST, 1, (short) 0), 18));
		pack.setItem(0, new ItemStack(Material.STONE, 5, (short) 0));
		pack.setItem(17, new ItemStack(Material.WOOL, 2, (short) 14));
		BackpackHelper.saveBackpack(alice);
		pack = BackpackHelper.getBackpack(alice);
		// Expected text: name Backpack, size 18 as requested, slot 0 with 5 stone of damage 0, and
		// slot 17, the last one, with 2 wool of damage 14.
		assertEquals("Backpack 18 STONE 5 0 WOOL 2 14", BackpackHelper.getEquipedBackpackName(alice) + " " + pack.getSize() + describe(pack.getItem(0)) + describe(pack.getItem(17)));
	}
	
	@Test
	public void nbtRoundTripKeepsTagsAndOnlyBackpacksOpen() {
		wear(BackpackHelper.getBackpackItem(new ItemStack(Material.CHEST, 2, (short) 3))).setItem(4, new ItemStack(Material.STONE, 7, (short) 0));
		BackpackHelper.saveBackpack(alice);
		ItemStack copy = Helper.stackFromNbt(Helper.nbtFromStack(alice.getInventory().getChestplate()));
		assertEquals(" CHEST 2 3 STONE 7 0", describe(copy) + describe(wear(copy).getItem(4)));
		ItemStack plain = new ItemStack(Material.STONE, 1, (short) 0);
		assertNull(wear(null));
		assertNull(wear(plain));
		assertSame(alice.getEnderChest(), wear(BackpackHelper.getEnderpackItem(new ItemStack(Material.CHEST, 1, (short) 0))));
		wear(BackpackHelper.getBackpackItem(new ItemStack(Material.CHEST, 1, (short) 0)));
		alice.getInventory().setChestplate(plain);
		BackpackHelper.saveBackpack(alice);
		assertFalse(BackpackHelper.isBackpack(plain));
	}
}

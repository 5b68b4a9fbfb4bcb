package selim.pvpgame;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Material;
import org.bukkit.inventory.*;
import org.junit.Test;

import standin.StandInServer;

public class GameTest {
	
	@Test
	public void startRunsOneTimedRoundForNonOperators() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		StandInServer.start().dispatch("start");
		// The @ prefix makes carol an operator, who must be neither healed nor teleported.
		StandInServer server = StandInServer.start("alice", "bob", "@carol");
		PlayerInventory inventory = server.players.get(0).getInventory();
		inventory.setItem(0, new ItemStack(Material.STONE, 1, (short) 0));
		server.dispatch("start");
		server.dispatch("start");
		Thread.sleep(6000);
		assertNull(inventory.getItem(0));
		assertFalse(GameManager.isPvpOn());
		Thread.sleep(26000);
		assertTrue(GameManager.isPvpOn());
		Thread.sleep(30000);
		server.plugin.onDisable();
		Helper.preloadChunksInBorder(server.getWorlds().get(0).getWorldBorder());
		server.dispatch("start");
		Thread.sleep(1500);
		server.plugin.onDisable();
		String printed = out.toString();
		// Splitting on the phrase and subtracting one counts how often it was printed.
		assertEquals(6, printed.split("Game is starting").length - 1);
		assertTrue(printed.matches("(?s).*alice's health is 20.0.*size 75.0 over 1 s.*: 3.*: 2.*: 1.*started!.*alice teleported.*PvP is enabled!.*size 50.0.*Chunk -2, -2 loaded.*Chunk 1, 1 loaded\n[^C]*Game is starting.*: 3.*"));
		assertTrue(printed.contains("bob teleported") && !printed.matches("(?s).*carol('s health| teleported).*"));
	}
}

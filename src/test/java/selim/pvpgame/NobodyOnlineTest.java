package selim.pvpgame;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.junit.Test;

import standin.StandInServer;

public class NobodyOnlineTest {
	
	@Test
	public void startWithNobodyOnlineDoesNothing() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		StandInServer.start().dispatch("start");
		Thread.sleep(1500);
		assertEquals("", out.toString());
	}
}

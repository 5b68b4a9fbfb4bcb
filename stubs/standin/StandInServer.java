// Stand-in Spigot server: one flat world, plugin.yml's plug-in, console commands.
package standin;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, CommandSender {
	public final List<Player> players = new ArrayList<Player>();
	public final List<Consumer<Event>> listeners = new ArrayList<Consumer<Event>>();
	public Plugin plugin;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final StandInWorld world = new StandInWorld();
	private final Timer mainThread = new Timer(true);
	
	public static void main(String[] args) throws Exception {
		StandInServer server = start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) server.dispatch(line);
		server.plugin.onDisable();
	}
	
	public static StandInServer start(String... names) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		Enchantment.stopAcceptingRegistrations();
		for (String name : names) server.players.add(server.new StandInPlayer(name.replace("@", ""), name.startsWith("@")));
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (Plugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new PluginCommand((String) name, server.plugin) {});
		}
		server.plugin.onEnable();
		return server;
	}
	
	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = commands.get(words[0]);
		if (command == null) System.out.println("Unknown command: " + words[0]);
		else command.execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	/**
	 * The live player list comes back, not Bukkit's unmodifiable view.
	 */
	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}
	
	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}
	
	public PluginManager getPluginManager() {
		return this;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
	
	/**
	 * Owner and title are ignored; the inventory is a plain array of the given size.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size);
	}
	
	public BukkitScheduler getScheduler() {
		return this;
	}
	
	/**
	 * The delay in ticks becomes delay times 50 ms on one daemon Timer thread, not the server
	 * thread, and 0 is returned instead of a task id.
	 */
	public int scheduleSyncDelayedTask(Plugin plugin, final Runnable task, long delay) {
		mainThread.schedule(new TimerTask() {
			public void run() {
				task.run();
			}
		}, delay * 50);
		return 0;
	}
	
	public void callEvent(Event event) {
		for (Consumer<Event> listener : listeners) listener.accept(event);
	}
	
	public void sendMessage(String message) {
		System.out.println(message);
	}
	
	public boolean isOp() {
		return true;
	}
	
	private class StandInPlayer implements Player {
		private final String name;
		private final boolean op;
		private final UUID id = UUID.randomUUID();
		private final StandInInventory inventory = new StandInInventory(41), enderChest = new StandInInventory(27);
		private Location location = new Location(world, 0, 5, 0);
		private GameMode mode = GameMode.SURVIVAL;
		
		StandInPlayer(String name, boolean op) {
			this.name = name;
			this.op = op;
		}
		
		public UUID getUniqueId() {
			return id;
		}
		
		public World getWorld() {
			return world;
		}
		
		public Location getLocation() {
			return location.clone();
		}
		
		/**
		 * Keeps the caller's Location object and prints the move; nothing can refuse it.
		 */
		public boolean teleport(Location location) {
			this.location = location;
			System.out.println(name + " teleported to " + location.getX() + ", " + location.getY() + ", " + location.getZ());
			return true;
		}
		
		public PlayerInventory getInventory() {
			return inventory;
		}
		
		public Inventory getEnderChest() {
			return enderChest;
		}
		
		public GameMode getGameMode() {
			return mode;
		}
		
		public void setGameMode(GameMode mode) {
			this.mode = mode;
		}
		
		/**
		 * Health is printed, not stored.
		 */
		public void setHealth(double health) {
			System.out.println(name + "'s health is " + health);
		}
		
		/**
		 * Every attribute reads a fixed 20, whatever is asked.
		 */
		public AttributeInstance getAttribute(Attribute attribute) {
			return () -> 20;
		}
		
		/**
		 * Saturation is ignored.
		 */
		public void setSaturation(float value) {
		}
		
		public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
			System.out.println("[" + name + "] title: " + title + (subtitle == null ? "" : " / " + subtitle));
		}
		
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
		
		public boolean isOp() {
			return op;
		}
	}
	
	private static class StandInInventory implements PlayerInventory {
		private final ItemStack[] items;
		
		StandInInventory(int size) {
			items = new ItemStack[size];
		}
		
		public int getSize() {
			return items.length;
		}
		
		public ItemStack getItem(int index) {
			return items[index];
		}
		
		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}
		
		public void clear() {
			Arrays.fill(items, null);
		}
		
		public boolean containsAtLeast(ItemStack item, int amount) {
			for (ItemStack i : items) {
				if (i != null && i.getType() == item.getType() && i.getDurability() == item.getDurability() && i.tag == item.tag) amount -= i.getAmount();
			}
			return amount <= 0;
		}
		
		public ItemStack getChestplate() {
			return items[38];
		}
		
		public void setChestplate(ItemStack chestplate) {
			items[38] = chestplate;
		}
	}
	
	private class StandInWorld implements World, WorldBorder {
		private final Map<String, Block> blocks = new HashMap<String, Block>();
		private double size = 60000000, centerX, centerZ;
		
		public WorldBorder getWorldBorder() {
			return this;
		}
		
		/**
		 * Only players count as entities in this world.
		 */
		public List<Entity> getEntities() {
			return new ArrayList<Entity>(players);
		}
		
		public Block getBlockAt(Location l) {
			Location at = new Location(this, Math.floor(l.getX()), Math.floor(l.getY()), Math.floor(l.getZ()));
			String key = at.getX() + "," + at.getY() + "," + at.getZ();
			// Blocks are made on demand, grass below y 5 and air above, and cached by floored
			// coordinates.
			return blocks.computeIfAbsent(key, k -> new StandInBlock(at, at.getY() < 5 ? Material.GRASS : Material.AIR));
		}
		
		public int getHighestBlockYAt(Location l) {
			Location at = l.clone();
			for (int y = 255; y > 0; y--) {
				at.setY(y - 1);
				if (getBlockAt(at).getType() != Material.AIR) return y;
			}
			return 0;
		}
		
		/**
		 * Only prints; nothing is loaded.
		 */
		public void loadChunk(int x, int z) {
			System.out.println("Chunk " + x + ", " + z + " loaded");
		}
		
		public Location getCenter() {
			return new Location(this, centerX, 0, centerZ);
		}
		
		public void setCenter(double x, double z) {
			centerX = x;
			centerZ = z;
			System.out.println("World border centred at " + x + ", " + z);
		}
		
		public double getSize() {
			return size;
		}
		
		/**
		 * The size changes at once; the seconds are only printed.
		 */
		public void setSize(double newSize, long seconds) {
			size = newSize;
			System.out.println("World border size " + newSize + " over " + seconds + " s");
		}
	}
	
	private static class StandInBlock implements Block, BlockState {
		private final Location location;
		private Material type;
		private byte data;
		
		StandInBlock(Location location, Material type) {
			this.location = location;
			this.type = type;
		}
		
		public Material getType() {
			return type;
		}
		
		public void setType(Material type) {
			this.type = type;
		}
		
		public void setData(byte data) {
			this.data = data;
		}
		
		public BlockState getState() {
			StandInBlock state = new StandInBlock(location, type);
			state.data = data;
			return state;
		}
		
		public Location getLocation() {
			return location.clone();
		}
		
		public MaterialData getData() {
			return new MaterialData(type, data);
		}
		
		public byte getRawData() {
			return data;
		}
	}
}

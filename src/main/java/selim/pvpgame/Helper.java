/*
 * Static utilities for the game: item-stack NBT conversion used by backpack storage, broadcast
 * titles and messages, random player spreading, chunk preloading inside a world border, and
 * simulated block placement that fires Bukkit events so listeners can veto it.
 */
package selim.pvpgame;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerAnimationEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

import com.comphenix.protocol.wrappers.nbt.NbtCompound;
import com.comphenix.protocol.wrappers.nbt.NbtFactory;

public class Helper {
	
	private static final Random RAND = new Random();
	private static final Vector ZERO = new Vector();
	
	public static void preloadChunksInBorder(WorldBorder wb) {
		Location c = wb.getCenter();
		World w = c.getWorld();
		double half = wb.getSize()/2;
		// Converts the border edges to chunk coordinates, with floor keeping negative edges in the
		// right chunk. For center 0 and size 75, half is 37.5, and x runs from floor(-2.34) = -3
		// up to 2, which is six chunks per axis.
		for (int x = (int)Math.floor((c.getX() - half)/16); x <= (c.getX() + half)/16; x++) {
			for (int z = (int)Math.floor((c.getZ() - half)/16); z <= (c.getZ() + half)/16; z++) {
				w.loadChunk(x, z);
			}
		}
	}
	
	public static NbtCompound nbtFromStack(ItemStack stack) {
		NbtCompound compound = NbtFactory.ofCompound("");
		// Stores the material's enum name so stackFromNbt can rebuild it with Material.valueOf;
		// Count, Damage and tag hold the amount, durability and the item's own NBT.
		compound.put("id", stack.getType().name());
		compound.put("Count", stack.getAmount());
		compound.put("Damage", (int) stack.getDurability());
		return compound.put("tag", (NbtCompound) NbtFactory.fromItemTag(stack));
	}
	
	public static ItemStack stackFromNbt(NbtCompound compound) {
		// Material.valueOf throws IllegalArgumentException when id names no material.
		ItemStack stack = new ItemStack(Material.valueOf(compound.getString("id")), compound.getInteger("Count"), (short) compound.getInteger("Damage"));
		NbtFactory.setItemTag(stack, compound.getCompound("tag"));
		return stack;
	}
	
	/**
	 * Linear scan over the loaded entities of every world; returns null when no entity has that
	 * UUID.
	 */
	public static Entity getEntity(UUID uuid) {
		for (World w : Bukkit.getServer().getWorlds()) {
			for (Entity e : w.getEntities()) {
				if (e.getUniqueId().equals(uuid)) {
					return e;
				}
			}
		}
		return null;
	}
	
	public static EulerAngle getAngle(Vector vel) {
		// Each component is the angle in radians between vel and vel with one axis zeroed: X, Y
		// and Z in turn.
		return new EulerAngle(
				vel.angle(ZERO.clone().setY(vel.getY()).setZ(vel.getZ())),
				vel.angle(ZERO.clone().setX(vel.getX()).setZ(vel.getZ())),
				vel.angle(ZERO.clone().setY(vel.getY()).setX(vel.getX()))
			);
	}
	
	public static void broadcastTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
		}
	}
	
	public static void broadcastMessage(String message) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(message);
		}
	}
	
	public static void spreadPlayers(List<Player> players, int centerX, int centerZ, int range) {
		if (players.size() == 0) return;
		// range is a full width, and halving gives the offset limit: 57 becomes 28, and
		// nextInt(56) - 28 yields -28 to 27. Any range below 2 makes nextInt's bound zero, which
		// throws.
		range /= 2;
		// All players land in the first player's world, at the height of the highest block in
		// their random column.
		Location pos = players.get(0).getLocation();
		pos.setX(centerX);
		pos.setZ(centerZ);
		for (Player p : players) {
			Location l = pos.clone();
			l.add(RAND.nextInt(range * 2) - range, 0, RAND.nextInt(range * 2) - range);
			l.setY(l.getWorld().getHighestBlockYAt(l));
			p.teleport(l);
		}
	}
	
	public static void placeStates(Player player, List<BlockState> states, BlockFace face) {
		for (BlockState state : states) {
			// A block is set only if the simulated place event survives and the player holds at
			// least one matching item or is in creative mode.
			if (canPlayerEdit(player, state.getLocation(), face)
					&& (player.getInventory().containsAtLeast(state.getData().toItemStack(), 1)
					|| player.getGameMode().equals(GameMode.CREATIVE))) {
				player.getWorld().getBlockAt(state.getLocation()).setType(state.getType());
				player.getWorld().getBlockAt(state.getLocation()).setData(state.getRawData());
			}
		}
	}
	
	public static boolean canPlayerEdit(Player player, Location loc, BlockFace face) {
		Block block = loc.getBlock();
		// placedAgainst is the neighbour one step along face, and canBuild is passed as true, so
		// only event listeners decide.
		BlockPlaceEvent blockEvent = new BlockPlaceEvent(block, block.getState(), loc.getWorld().getBlockAt(offsetLocation(loc, face)),
				block.getState().getData().toItemStack(1), player, true, EquipmentSlot.HAND);
		PvPGame.MANAGER.callEvent(blockEvent);
		return !blockEvent.isCancelled();
	}
	
	public static Enchantment registerEnchantment(Class<? extends Enchantment> enchClass, int id) {
		try {
			// Registration is refused unless Enchantment's private acceptingNew flag is set, so it
			// is set by reflection first; a failure here is ignored.
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
		} catch (Exception e) {}
		try {
			// Needs a public constructor taking an Integer id; any failure in lookup, construction
			// or registration makes the method return null.
			Constructor<? extends Enchantment> constructor = enchClass.getConstructor(Integer.class);
			Enchantment ench = constructor.newInstance(id);
			Enchantment.registerEnchantment(ench);
			return ench;
		} catch (Exception e) {
		}
		return null;
	}
	
	public static Location offsetLocation(Location location, BlockFace face) {
		// Cloned so the caller's location is not moved.
		location = location.clone();
		switch (face) {
			case NORTH:
				location.add(0, 0, -1);
				break;
			case EAST:
				location.add(1, 0, 0);
				break;
			case SOUTH:
				location.add(0, 0, 1);
				break;
			case WEST:
				location.add(-1, 0, 0);
				break;
			case UP:
				location.add(0, 1, 0);
				break;
			case DOWN:
				location.add(0, -1, 0);
				break;
			// Faces other than the six axis directions, such as NORTH_EAST, return an unchanged
			// copy.
			default: break;
		}
		return location;
	}
	
	public static PlayerAnimationEvent playerSwingArm(Player player) {
		// The event is returned so callers can check whether a listener cancelled the swing.
		PlayerAnimationEvent event = new PlayerAnimationEvent(player);
		PvPGame.MANAGER.callEvent(event);
		return event;
	}
}

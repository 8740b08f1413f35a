// Stand-in: Minecraft 1.7.10's NBTTagCompound, not the real game: named values in a map; a missing
// value reads as 0 or "".
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.TreeMap;

public class NBTTagCompound implements Serializable {
	private final HashMap<String, Object> tags = new HashMap<>();

	public void func_74778_a(String key, String value) { tags.put(key, value); }

	public String func_74779_i(String key) { return tags.get(key) instanceof String ? (String) tags.get(key) : ""; }

	public void func_74776_a(String key, float value) { tags.put(key, value); }

	public float func_74760_g(String key) { return number(key).floatValue(); }

	public void func_74768_a(String key, int value) { tags.put(key, value); }

	public int func_74762_e(String key) { return number(key).intValue(); }

	public void func_74774_a(String key, byte value) { tags.put(key, value); }

	public byte func_74771_c(String key) { return number(key).byteValue(); }

	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }

	public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }

	/**
	 * The copy is shallow, so nested compounds stay shared, unlike Minecraft, whose copy is deep.
	 */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.tags.putAll(tags);
		return copy;
	}

	private Number number(String key) { return tags.get(key) instanceof Number ? (Number) tags.get(key) : 0; }

	/**
	 * Prints sorted Java map text, not Minecraft's NBT notation.
	 */
	@Override
	public String toString() { return new TreeMap<>(tags).toString(); }
}

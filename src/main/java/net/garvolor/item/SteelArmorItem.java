/*
 * Registers four steel armor pieces, one per equipment slot, which all share one armor material
 * built in initElements. The material answers each query with a constant or a lookup in a
 * four-entry per-slot table, and it uses the steel ingot as its ingredient. Each piece goes into
 * elements.items as a supplier, so the item is only constructed when that supplier is invoked. All
 * four pieces use the same texture rule, keyed on the slot they are rendered in.
 */
package net.garvolor.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelArmorItem extends GarvoLorModElements.ModElement {
	/**
	 * Forge's ObjectHolder injects the registered item with this id into the final field, and the
	 * field reads null until then. The other three fields follow the same pattern.
	 */
	@ObjectHolder("steel_deco_mod:steel_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("steel_deco_mod:steel_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("steel_deco_mod:steel_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("steel_deco_mod:steel_armor_boots")
	public static final Item boots = null;

	public SteelArmorItem(GarvoLorModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so every piece
		// shares this one material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's func_188454_b index in a four-entry table and multiplies by
				// 19; index 2 gives 16 * 19 = 304, and an index outside 0 to 3 would throw.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 19;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing without scaling; index 1 gives 8.
				return new int[] { 3, 8, 8, 3 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Reads SteelIngotItem.block when called and wraps it in a new Ingredient each
				// time, so nothing is cached.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}

			// OnlyIn keeps this method on the physical client only.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "steel_armor";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
			// Leggings use the second texture layer, every other slot the first
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The test uses the slot argument rather than the item's own slot, so this body
				// works unchanged in all four pieces; a chestplate rendered for CHEST yields
				// steel_layer_1.png.
				return "steel_deco_mod:textures/models/armor/steel_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("steel_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "steel_deco_mod:textures/models/armor/steel_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("steel_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "steel_deco_mod:textures/models/armor/steel_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("steel_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "steel_deco_mod:textures/models/armor/steel_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("steel_armor_boots"));
	}
}

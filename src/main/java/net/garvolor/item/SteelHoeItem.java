/*
 * Registers a steel hoe with a fixed-value anonymous IItemTier and the steel ingot as its
 * ingredient. The hoe is constructed lazily through the supplier added to elements.items.
 */
package net.garvolor.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelHoeItem extends GarvoLorModElements.ModElement {
	@ObjectHolder("steel_deco_mod:steel_hoe")
	public static final Item block = null;

	public SteelHoeItem(GarvoLorModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new tier object and a new hoe, which receives 0 and -3f as
		// its extra constructor arguments.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// The ingredient wraps whatever SteelIngotItem.block holds when this runs, rebuilt
				// on every call.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
		}.setRegistryName("steel_hoe"));
	}
}

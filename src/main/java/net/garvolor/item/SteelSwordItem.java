/*
 * Registers a steel sword with a fixed-value anonymous IItemTier and the steel ingot as its
 * ingredient. The sword is built only when the supplier added to elements.items is invoked.
 */
package net.garvolor.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelSwordItem extends GarvoLorModElements.ModElement {
	@ObjectHolder("steel_deco_mod:steel_sword")
	public static final Item block = null;

	public SteelSwordItem(GarvoLorModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// Passes 3 and -2.4f to SwordItem, unlike the 1f and -3f pair given to the axe and shovel.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				// Returns 3f here, compared with 1f for the pickaxe, hoe and shovel.
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
		}.setRegistryName("steel_sword"));
	}
}

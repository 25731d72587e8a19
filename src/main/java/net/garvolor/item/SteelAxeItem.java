/*
 * Registers a steel axe whose tier is an anonymous IItemTier returning fixed values, with the
 * steel ingot as its ingredient. The axe is built lazily by the supplier added to elements.items.
 */
package net.garvolor.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelAxeItem extends GarvoLorModElements.ModElement {
	@ObjectHolder("steel_deco_mod:steel_axe")
	public static final Item block = null;

	public SteelAxeItem(GarvoLorModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a fresh tier and a fresh axe, which gets 1f and -3f as its
		// extra constructor arguments.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				// Returns 5.5f here, where the other steel tools return 1f or 3f.
				return 5.5f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
		}.setRegistryName("steel_axe"));
	}
}

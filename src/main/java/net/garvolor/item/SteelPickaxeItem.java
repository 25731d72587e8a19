/*
 * Registers a steel pickaxe with a constant-valued anonymous IItemTier and the steel ingot as its
 * ingredient. The pickaxe is constructed only when the supplier added to elements.items is
 * invoked.
 */
package net.garvolor.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelPickaxeItem extends GarvoLorModElements.ModElement {
	@ObjectHolder("steel_deco_mod:steel_pickaxe")
	public static final Item block = null;

	public SteelPickaxeItem(GarvoLorModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		// Each supplier call builds a new tier and a new pickaxe, which receives 1 and -3f
		// alongside the tier.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// Returns 14, while the other steel tools return 18 from this method.
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(SteelItemGroup.tab)) {
		}.setRegistryName("steel_pickaxe"));
	}
}

// Stand-in of the game's TieredItem, keeping the tools' attack damage too.
package net.minecraft.item;

public class TieredItem extends Item {
	private final IItemTier tier;
	private final float attackDamage;
	public TieredItem(IItemTier tier, float attackDamage, Properties properties) {
		super(properties);
		this.tier = tier;
		this.attackDamage = attackDamage + tier.func_200929_c();
	}
	public IItemTier func_200891_d() { return tier; }
	public float func_200894_d() { return attackDamage; }
	public int func_77612_l() { return tier.func_200926_a(); }
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return tier.func_200924_f().test(repair); }
}

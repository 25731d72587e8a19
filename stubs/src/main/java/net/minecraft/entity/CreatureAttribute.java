// Stand-in of the game's CreatureAttribute.
package net.minecraft.entity;

public class CreatureAttribute { public static final CreatureAttribute field_223222_a_ = new CreatureAttribute(), field_223225_d_ = new CreatureAttribute(); }

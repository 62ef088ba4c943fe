// Stand-in for the host (see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.FallingBlockEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<FallingBlockEntity> f_20450_ = new EntityType<>();
}

/*
 * Defines a flying hostile mob whose synced charging flag and variant link server behaviour to
 * client effects. Each living tick the server sets charging from whether a target exists. The
 * client reads that flag to choose how many particles to spawn, and the renderer in this package
 * reads it to pick a texture. A variant from 1 to 10 is rolled at spawn, kept in synced data and
 * saved under the "Variant" NBT key. Movement comes from a custom flight move control plus flying
 * navigation, and m_6153_ counts f_20919_ up to 5 before removing the entity and exploding on the
 * server.
 */
package geni.witherutilsbase.common.entity.dryhead;

import geni.witherutilsbase.common.entity.WitherBaseEntity;
import geni.witherutilsbase.common.entity.ai.goal.DemonAttackGoal;
import geni.witherutilsbase.common.entity.ai.goal.DemonFlightMoveControl;
import geni.witherutilsbase.common.entity.ai.goal.FlyingRangeAttackGoal;
import geni.witherutilsbase.registry.SoundRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

public class DryHeadEntity extends WitherBaseEntity
{
    /**
     * Wing angle advanced per tick; the model multiplies it by π/180 to drive the idle wing wave,
     * so the animation stays in step with TICKS_PER_FLAP.
     */
    public static final float FLAP_DEGREES_PER_TICK = 74.48451f;
    /**
     * The ticks for half a wing cycle, rounded up.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(180.0F / FLAP_DEGREES_PER_TICK);

    /**
     * Both accessors are registered on DryHeadEntity.class and given defaults in m_8097_; the
     * charging flag is private and only reached through isCharging and setCharging.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(DryHeadEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(DryHeadEntity.class, EntityDataSerializers.f_135028_);

    public int flameTimer;

    public DryHeadEntity(EntityType<DryHeadEntity> entityType, Level worldIn)
    {
        super(entityType, worldIn);
        // Replaces the inherited move control with DemonFlightMoveControl, passing 90, the flap
        // sound and false.
        this.f_21342_ = new DemonFlightMoveControl(this, 90, SoundRegistry.DRYHEAD_FLAPS.get(), false);
    }

    public boolean isCharging()
    {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void setCharging(boolean value)
    {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, value);
    }

    @Override
    public Packet<?> m_5654_()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Variant starts at 0, outside the 1..10 range that spawn rolls from and that getVariant
        // bounds against.
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Override
    public void m_7378_(CompoundTag nbt)
    {
        super.m_7378_(nbt);
        // The raw stored number is loaded; getVariant applies its 1..10 bounds when read, and
        // m_7380_ saves that bounded value.
        this.setVariant(nbt.m_128451_("Variant"));
    }

    @Override
    public void m_7380_(CompoundTag nbt)
    {
        super.m_7380_(nbt);
        nbt.m_128405_("Variant", this.getVariant());
    }

    public int getVariant()
    {
        return Mth.m_14045_(this.f_19804_.m_135370_(VARIANT), 1, 10);
    }

    public void setVariant(int typeId)
    {
        this.f_19804_.m_135381_(VARIANT, typeId);
    }

    public int getVariants()
    {
        // Must match the upper bound in getVariant and the roll in m_6518_.
        return 10;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag)
    {
        spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Worked: nextInt(10) returns 0..9, so adding 1 puts the variant in 1..10.
        this.setVariant(this.f_19796_.nextInt(getVariants()) + 1);
        return spawnDataIn;
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        // Chains six attribute values onto the LivingEntity base builder.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 85.0D).m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22280_, 0.25D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22282_, 0.25D);
    }

    protected void m_8099_()
    {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Look goals at priority 8 rank behind the combat goals at 4 and the stroll goal at 5 that
        // applyEntityAI adds, since lower numbers win in a goal selector.
        this.applyEntityAI();
    }

    protected void applyEntityAI()
    {
        // Ranged and melee attack goals share priority 4, so each one's own start conditions
        // decide which runs.
        this.f_21345_.m_25352_(4, new FlyingRangeAttackGoal(this, 5f, SoundRegistry.DRYHEAD_ATTACK.get(), true));
        this.f_21345_.m_25352_(4, new DemonAttackGoal(this, 1.0D, false, 2));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        // Target order: retaliation (1) over players (2) over villagers (3); only the player goal
        // requires sight.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
    }

    protected PathNavigation m_6037_(Level worldIn)
    {
        FlyingPathNavigation flyingpathnavigator = new FlyingPathNavigation(this, worldIn);
        flyingpathnavigator.m_26440_(false);
        flyingpathnavigator.m_7008_(true);
        flyingpathnavigator.m_26443_(true);
        return flyingpathnavigator;
    }

    public boolean causeFallDamage(float fallDistance, float damageMultiplier)
    {
        return false;
    }

    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {}

    protected void m_8022_()
    {
        // The LOOK flag is enabled only while a target exists and m_142582_ reports it in view;
        // otherwise it is disabled before super runs the per-tick AI.
        boolean canSeeTarget = this.m_5448_() != null && this.m_142582_(this.m_5448_());
        this.f_21345_.m_25360_(Goal.Flag.LOOK, canSeeTarget);
        super.m_8022_();
    }

    protected boolean shouldDrown()
    {
        return false;
    }

    protected boolean shouldBurnInDay()
    {
        return false;
    }

    protected SoundEvent m_7515_()
    {
        return SoundRegistry.DRYHEAD_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundRegistry.DRYHEAD_HURT.get();
    }

    protected SoundEvent m_5592_()
    {
        return SoundRegistry.DRYHEAD_DEAD.get();
    }

    protected SoundEvent getStepSound()
    {
        return SoundRegistry.DRYHEAD_FLAPS.get();
    }

    /**
     * Plays the step sound for the entity
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        // Footstep hook plays the flap sound at volume 0.4 and pitch 1.0 instead of a ground step.
        this.m_5496_(this.getStepSound(), 0.4F, 1.0F);
    }

    public MobType m_6336_()
    {
        return MobType.f_21641_;
    }

    public int m_5792_()
    {
        return 7;
    }

    public void m_8107_()
    {
        super.m_8107_();
        // Reapplied every tick after super, so m_20242_(true) holds even if something else changes
        // it.
        this.m_20242_(true);
        // Cycles through 0..7; for example 7 + 1 = 8 wraps to 0. It is read through getFlameTimer.
        flameTimer = (flameTimer + 1) % 8;
        // On flap ticks (every third) the sound plays with 20% odds unless m_20067_ is set; pitch
        // is 0.1 plus a random 0..1, giving 0.1 to 1.1.
        if (m_142039_() && !m_20067_() && f_19796_.nextFloat() < 0.2f)
            f_19853_.m_6263_(null, m_20185_() + 0.5D, m_20186_() + 0.5D, m_20189_() + 0.5D, SoundRegistry.DRYHEAD_FLAPS.get(), SoundSource.PLAYERS, 0.35f, 0.7f + f_19853_.f_46441_.nextFloat() - 0.6f);
        // Charging mirrors having a target on the server; the synced flag is how the client learns of it.
        if (!f_19853_.f_46443_)
            if (m_5448_() != null)
                setCharging(true);
            else
                setCharging(false);

        // Runs on both sides every tick; the condition inside decides whether a block is written.
        infectBlockBelow(f_19853_, this.m_142538_());

        // Particles are client-only; isCharging here is the value synced from the server branch
        // above.
        if (f_19853_.f_46443_)
        {
            if (isCharging() && f_19796_.nextFloat() < 0.5f)
                f_19853_.m_7106_(ParticleTypes.f_123744_, m_20208_(0.5D), m_20187_() + 0.75D, m_20262_(0.5D), 0.07D, 0.1D, 0);
            // With 30% odds per tick a burst spawns: 6 motionless plus 4 drifting particles while
            // charging, otherwise 2 plus 1.
            if (f_19796_.nextFloat() < 0.3f)
            {
                for (int i = 0; i < (isCharging() ? 6 : 2); i++)
                    f_19853_.m_7106_(ParticleTypes.f_123762_, m_20208_(0.5D), m_20187_() + 0.75D, m_20262_(0.5D), 0, 0, 0);
                for (int i = 0; i < (isCharging() ? 4 : 1); i++)
                    f_19853_.m_7106_(ParticleTypes.f_123762_, m_20208_(0.5D), m_20187_() + 0.75D, m_20262_(0.5D), 0.07D, 0, 0);
            }
        }
    }

    public int getFlameTimer()
    {
        return flameTimer;
    }

    public int tickTimer()
    {
        return f_19797_;
    }

    protected float m_6121_()
    {
        return 0.4f;
    }

    public void infectBlockBelow(Level world, BlockPos pos)
    {
        BlockState state = world.m_8055_(pos.m_7495_());

        // Writes the default state of Blocks.f_50083_ with flag 1 only when f_19861_ is set and
        // the block under pos is Blocks.f_50197_.
        if (f_19861_ && state.m_60734_() == Blocks.f_50197_)
            world.m_7731_(pos, Blocks.f_50083_.m_49966_(), 1);
    }

    public boolean m_142039_()
    {
        // Example: with TICKS_PER_FLAP at 3, ticks 0, 3, 6 and so on return true.
        return f_19797_ % TICKS_PER_FLAP == 0;
    }

    protected void m_6153_()
    {
        ++this.f_20919_;
        // Equality rather than >= makes removal, m_21226_ and the explosion happen once, on the
        // fifth call.
        if (this.f_20919_ == 5)
        {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
            // Only the server explodes; the client still performs the removal.
            if (!this.f_19853_.f_46443_)
                this.explode();
        }
    }

    protected void explode()
    {
        // Power 1.0, centred at m_20227_(0.0625), with BlockInteraction.NONE so no blocks are
        // broken.
        this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), 1.0F, Explosion.BlockInteraction.NONE);
    }
}

// Stand-in for Minecraft 1.21.11's blocks, block states and properties, block entities, the world and block interactions (intermediary names).
package net.minecraft

import java.util.function.Supplier

abstract class class_4970(val settings: class_2251) {
    open fun method_9559(state: class_2680, world: class_4538, tickView: class_10225, pos: class_2338, direction: class_2350, neighborPos: class_2338, neighborState: class_2680, random: class_5819) = state
    open fun method_55765(stack: class_1799, state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, hit: class_3965) = class_1269.field_52423
    open fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = class_1269.field_5811
    open fun method_17454(state: class_2680, world: class_1937, pos: class_2338): class_3908? = null

    class class_2251 {
        internal var key: class_5321<class_2248>? = null
        fun method_63500(key: class_5321<class_2248>) = apply { this.key = key }

        companion object { fun method_9630(block: class_4970) = class_2251() }
    }
}

open class class_2248(settings: class_4970.class_2251) : class_4970(settings), class_1935 {
    private var defaultState: class_2680

    init {
        val builder = class_2689.class_2690<class_2248, class_2680>()
        method_9515(builder)
        defaultState = class_2680(this, builder.properties.associateWith { it.method_11898().first() })
    }

    protected open fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {}
    protected fun method_9590(state: class_2680) { defaultState = state }
    fun method_9564() = defaultState
    open fun method_9605(ctx: class_1750): class_2680? = defaultState
    override fun method_8389() = class_1792.field_8003[this] ?: class_1802.field_8162
    fun method_40142() = class_6880.class_6883(settings.key!!)

    companion object { fun method_9503(item: class_1792) = (item as? class_1747)?.method_7711() ?: class_2246.field_10124 }
}

data class class_2680(private val block: class_2248, private val values: Map<class_2769<*>, Comparable<*>>) {
    fun method_26204() = block
    fun method_26215() = block == class_2246.field_10124
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> method_11654(property: class_2769<T>) = requireNotNull(values[property]) { "no $property on $block" } as T
    /**
     * Only the property's presence is checked in this stub, while Minecraft also throws when the
     * value is not one the property allows.
     */
    fun <T : Comparable<T>, V : T> method_11657(property: class_2769<T>, value: V) =
        copy(values = values + (requireNotNull(property.takeIf { it in values }) { "no $property on $block" } to value))
}

class class_2689 {
    class class_2690<O, S> {
        val properties = mutableListOf<class_2769<*>>()
        fun method_11667(vararg added: class_2769<*>) = apply { properties += added }
    }
}

open class class_2769<T : Comparable<T>>(private val name: String, private val values: List<T>) {
    fun method_11899() = name
    fun method_11898() = values
    fun method_11901(value: Any) = (value as? class_3542)?.method_15434() ?: value.toString()
}

class class_2746(name: String) : class_2769<Boolean>(name, listOf(false, true))
class class_2758(name: String, min: Int, max: Int) : class_2769<Int>(name, (min..max).toList())

class class_2754<T>(name: String, values: List<T>) : class_2769<T>(name, values) where T : Enum<T>, T : class_3542 {
    companion object {
        fun <T> method_11850(name: String, type: Class<T>) where T : Enum<T>, T : class_3542 = class_2754(name, type.enumConstants.toList())
    }
}

class class_2741 {
    companion object {
        val field_12525 = class_2754("facing", class_2350.entries)
        val field_12481 = class_2754("facing", listOf(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034))
        val field_12537 = class_2746("open")
        val field_12507 = class_2754("shape", class_2768.entries)
        val field_12513 = class_2758("level", 1, 3)
    }
}

enum class class_2768(private val id: String, private val ascending: Boolean) : class_3542 {
    field_12665("north_south", false), field_12667("ascending_east", true);

    fun method_11897() = ascending
    override fun method_15434() = id
}

abstract class class_2241(settings: class_4970.class_2251) : class_2248(settings) {
    abstract fun method_9474(): class_2769<class_2768>

    companion object { fun method_9476(state: class_2680) = state.method_26204() is class_2241 }
}

class class_2443(settings: class_4970.class_2251) : class_2241(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) { builder.method_11667(field_11369) }
    override fun method_9474() = field_11369

    companion object { val field_11369 = class_2741.field_12507 }
}

interface class_2343 {
    fun method_10123(pos: class_2338, state: class_2680): class_2586?
    fun <T : class_2586> method_31645(world: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? = null
}

abstract class class_2237(settings: class_4970.class_2251) : class_2248(settings), class_2343 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <E : class_2586, A : class_2586> method_31618(given: class_2591<A>, expected: class_2591<E>, ticker: class_5558<in E>) =
            if (given == expected) ticker as class_5558<A> else null
    }
}

fun interface class_5558<T : class_2586> { fun tick(world: class_1937, pos: class_2338, state: class_2680, blockEntity: T) }

open class class_3708(settings: class_4970.class_2251) : class_2237(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) { builder.method_11667(field_16320, field_18006) }
    override fun method_9605(ctx: class_1750): class_2680? = method_9564().method_11657(field_16320, ctx.method_7715().method_10153())
    override fun method_10123(pos: class_2338, state: class_2680): class_2586? = class_3719(pos, state)

    companion object {
        val field_16320 = class_2741.field_12525
        val field_18006 = class_2741.field_12537
    }
}

open class class_2281(private val type: Supplier<class_2591<out class_2595>>, open: class_3414, close: class_3414, settings: class_4970.class_2251) : class_2237(settings) {
    /**
     * Declares facing alone and keeps the default north facing on placement, while Minecraft's
     * chest also has chest-type and waterlogged properties and is turned to face the placer.
     */
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) { builder.method_11667(field_10768) }
    override fun method_10123(pos: class_2338, state: class_2680): class_2586? = type.get().method_11032(pos, state)

    companion object { val field_10768 = class_2741.field_12481 }
}

class class_3414(private val id: class_2960)

class class_3417 {
    companion object {
        val field_14982 = class_3414(class_2960.method_60656("block.chest.open"))
        val field_14823 = class_3414(class_2960.method_60656("block.chest.close"))
    }
}

interface class_2618 { fun method_11274(delta: Float): Float }

open class class_2586(private val type: class_2591<*>, pos: class_2338, private var state: class_2680) {
    init { check(type.method_20526(state)) { "block-entity type does not support ${state.method_26204()}" } }

    fun method_11010() = state
    fun method_31664(state: class_2680) { this.state = state }
    fun method_11017() = type
}

class class_3719(pos: class_2338, state: class_2680) : class_2586(class_2591.field_16411, pos, state)
class class_2595(pos: class_2338, state: class_2680) : class_2586(class_2591.field_11914, pos, state)

abstract class class_2624(type: class_2591<*>, pos: class_2338, state: class_2680) : class_2586(type, pos, state), class_1263, class_3908 {
    protected abstract fun method_11282(): class_2371<class_1799>
    protected abstract fun method_5465(syncId: Int, playerInventory: class_1661): class_1703
    override fun method_5438(slot: Int) = method_11282()[slot]
    override fun method_5447(slot: Int, stack: class_1799) { method_11282()[slot] = stack }
    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657) = method_5465(syncId, playerInventory)
}

abstract class class_2621(type: class_2591<*>, pos: class_2338, state: class_2680) : class_2624(type, pos, state)

class class_2591<T : class_2586>(private val factory: class_5559<out T>, blocks: Set<class_2248>) {
    private val blocks = blocks.toMutableSet()

    fun method_11032(pos: class_2338, state: class_2680): T = factory.create(pos, state)
    fun method_20526(state: class_2680) = state.method_26204() in blocks
    fun addSupportedBlock(block: class_2248) { blocks += block }

    fun interface class_5559<T : class_2586> { fun create(pos: class_2338, state: class_2680): T }

    companion object {
        val field_11914: class_2591<class_2595> = class_2591(::class_2595, setOf(class_2246.field_10034))
        val field_16411: class_2591<class_3719> = class_2591(::class_3719, setOf(class_2246.field_16328))
    }
}

fun interface class_5620 {
    fun interact(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, stack: class_1799): class_1269

    class class_8821(private val name: String, private val map: MutableMap<class_1792, class_5620>) { fun comp_1982() = map }

    companion object { val field_27776 = class_8821("water", HashMap()) }
}

class class_5556(settings: class_4970.class_2251, private val behaviors: class_5620.class_8821) : class_2248(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) { builder.method_11667(field_27206) }
    override fun method_55765(stack: class_1799, state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hand: class_1268, hit: class_3965) =
        behaviors.comp_1982()[stack.method_7909()]?.interact(state, world, pos, player, hand, stack) ?: class_1269.field_52423

    companion object {
        val field_27206 = class_2741.field_12513

        /**
         * Sets the new state only, while Minecraft also emits a block-change game event for the
         * lowered cauldron.
         */
        fun method_31650(state: class_2680, world: class_1937, pos: class_2338) {
            val level = state.method_11654(field_27206) - 1
            world.method_8501(pos, if (level == 0) class_2246.field_10593.method_9564() else state.method_11657(field_27206, level))
        }
    }
}

class class_2315(settings: class_4970.class_2251) : class_2248(settings) {
    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) { builder.method_11667(field_10918) }

    companion object {
        val field_10918 = class_2741.field_12525
        val field_10919 = HashMap<class_1792, class_2347>()
        fun method_10009(item: class_1935, behavior: class_2347) { field_10919[item.method_8389()] = behavior }
    }
}

class class_2342(private val world: class_3218, private val pos: class_2338, private val state: class_2680) {
    fun comp_1967() = world
    fun comp_1968() = pos
    fun comp_1969() = state
    fun method_53906() = class_243.method_24953(pos)
}

open class class_2347 {
    fun dispense(blockSource: class_2342, itemStack: class_1799) = method_10135(blockSource, itemStack)

    /**
     * The item is dropped with no velocity and no downward offset, and dispense plays no sound or
     * particles, unlike Minecraft's default dispenser behaviour.
     */
    protected open fun method_10135(blockSource: class_2342, itemStack: class_1799): class_1799 {
        val drop = blockSource.method_53906().method_1019(blockSource.comp_1969().method_11654(class_2315.field_10918).method_62676().method_1021(0.7))
        blockSource.comp_1967().method_8649(class_1542(blockSource.comp_1967(), drop.field_1352, drop.field_1351, drop.field_1350, itemStack.method_7971(1)))
        return itemStack
    }
}

class class_2246 {
    companion object {
        val field_10124 = register("air") { class_2248(it) }
        val field_10161 = register("oak_planks") { class_2248(it) }
        val field_10323 = register("spruce_trapdoor") { class_2248(it) }
        val field_10246 = register("dark_oak_trapdoor") { class_2248(it) }
        val field_10034 = register("chest") { class_2281({ class_2591.field_11914 }, class_3417.field_14982, class_3417.field_14823, it) }
        val field_16328 = register("barrel") { class_3708(it) }
        val field_10603 = register("shulker_box") { class_2248(it) }
        val field_10167 = register("rail") { class_2443(it) }
        val field_10593 = register("cauldron") { class_2248(it) }
        val field_27097 = register("water_cauldron") { class_5556(it, class_5620.field_27776) }
        val field_10200 = register("dispenser") { class_2315(it) }

        private fun <T : class_2248> register(name: String, factory: (class_4970.class_2251) -> T): T {
            val key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(name))
            return class_2378.method_39197(class_7923.field_41175, key, factory(class_4970.class_2251().method_63500(key)))
        }
    }
}

interface class_4538 {
    fun method_8320(pos: class_2338): class_2680
    fun method_8321(pos: class_2338): class_2586?
}

interface class_10225

class class_5819

open class class_1937(private val client: Boolean) : class_4538, class_10225 {
    private val states = HashMap<class_2338, class_2680>()
    private val blockEntities = HashMap<class_2338, class_2586>()
    val entities = mutableListOf<class_1297>()
    val gameEvents = mutableListOf<class_6880<class_5712>>()

    fun method_8608() = client
    override fun method_8320(pos: class_2338) = states[pos] ?: class_2246.field_10124.method_9564()
    override fun method_8321(pos: class_2338) = blockEntities[pos]
    fun method_8649(entity: class_1297) = entities.add(entity)
    fun method_43276(event: class_6880<class_5712>, pos: class_2338, emitter: class_5712.class_7397) { gameEvents += event }

    /** Stores the state, makes the new block's block entity, then updates the six neighbours with what their method_9559 returns. */
    fun method_8501(pos: class_2338, state: class_2680): Boolean {
        val old = method_8320(pos)
        if (old == state) return false
        states[pos] = state
        if (old.method_26204() == state.method_26204()) {
            blockEntities[pos]?.method_31664(state)
        } else {
            blockEntities.remove(pos)
            (state.method_26204() as? class_2343)?.method_10123(pos, state)?.let { blockEntities[pos] = it }
        }
        for (direction in class_2350.entries) {
            val neighborPos = pos.method_10093(direction)
            val neighbor = method_8320(neighborPos)
            method_8501(neighborPos, neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, direction.method_10153(), pos, state, class_5819()))
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun method_18471() {
        for ((pos, blockEntity) in blockEntities.entries.toList()) {
            val state = method_8320(pos)
            (state.method_26204() as? class_2343)?.method_31645(this, state, blockEntity.method_11017() as class_2591<class_2586>)?.tick(this, pos, state, blockEntity)
        }
    }
}

class class_3218 : class_1937(false)

class class_5712 {
    class class_7397(private val entity: class_1297?, private val state: class_2680?) {
        companion object { fun method_43286(entity: class_1297?, state: class_2680?) = class_7397(entity, state) }
    }

    companion object {
        val field_28176 = event("container_open")
        val field_28177 = event("container_close")
        val field_28738 = event("entity_place")
        private fun event(name: String) = class_6880.class_6883<class_5712>(class_5321(class_2960.method_60656("game_event"), class_2960.method_60656(name)))
    }
}

class class_3965(private val pos: class_2338, private val side: class_2350) {
    fun method_17777() = pos
    fun method_17780() = side
}

/** The server's handling of a player using a block: the block's item use first, then the block's own use, then the item's. */
class class_3225 {
    fun method_14262(player: class_1657, world: class_1937, stack: class_1799, hand: class_1268, hit: class_3965): class_1269 {
        val pos = hit.method_17777()
        val state = world.method_8320(pos)
        val result = state.method_26204().method_55765(stack, state, world, pos, player, hand, hit)
        // Any other result goes on to the block's own use for either hand and for a sneaking
        // player, while Minecraft's server does that only for the main hand and skips both block
        // steps when a sneaking player holds an item.
        if (result != class_1269.field_52423) return result
        val used = state.method_26204().method_55766(state, world, pos, player, hit)
        return if (used.method_23665()) used else stack.method_7909().method_7884(class_1838(world, player, hand, stack, hit))
    }
}

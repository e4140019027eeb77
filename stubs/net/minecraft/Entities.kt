// Stand-in for Minecraft 1.21.11's items, item stacks, entities, players, inventories and menus (intermediary names).
package net.minecraft

import java.util.OptionalInt
import java.util.function.Consumer

interface class_1935 { fun method_8389(): class_1792 }

class class_9331<T>

class class_9334 { companion object { val field_54196 = class_9331<class_10192>() } }

class class_10192(private val slot: class_1304) { fun comp_3174() = slot }

enum class class_1304 { field_6169 }

open class class_1792(settings: class_1793) : class_1935 {
    internal val components = settings.components
    private val key = settings.key

    override fun method_8389() = this
    open fun method_7884(context: class_1838) = class_1269.field_5811
    open fun method_31568() = true
    fun method_40131() = class_6880.class_6883(key!!)

    class class_1793 {
        internal val components = HashMap<class_9331<*>, Any>()
        internal var key: class_5321<class_1792>? = null

        fun method_63686(key: class_5321<class_1792>) = apply { this.key = key }
        fun method_63685() = this
        // The max count is ignored in this stub, while Minecraft's item settings store it as the
        // item's max stack size component.
        fun method_7889(maxCount: Int) = this
        fun method_63682(slot: class_1304) = method_57349(class_9334.field_54196, class_10192(slot))
        fun <T : Any> method_57349(type: class_9331<T>, value: T) = apply { components[type] = value }
    }

    companion object { val field_8003 = HashMap<class_2248, class_1792>() }
}

open class class_1747(private val block: class_2248, settings: class_1793) : class_1792(settings) {
    init { field_8003[block] = this }

    fun method_7711() = block
    override fun method_7884(context: class_1838) = method_7712(class_1750(context))

    /**
     * Places the state without checking that the target can take it, plays no sound, emits no game
     * event and always takes one item, while Minecraft checks placement first and leaves a
     * creative player's stack alone.
     */
    fun method_7712(context: class_1750): class_1269 {
        val state = block.method_9605(context) ?: return class_1269.field_5814
        context.method_8045().method_8501(context.method_8037(), state)
        context.method_8041().method_7934(1)
        return class_1269.field_5812
    }
}

class class_1799(item: class_1935, private var count: Int = 1) {
    private val item = item.method_8389()
    private val components = HashMap<class_9331<*>, Any>()

    fun method_7909() = item
    fun method_7947() = count
    fun method_7960() = count <= 0 || item == class_1802.field_8162
    fun method_7934(amount: Int) { count -= amount }
    fun method_7971(amount: Int) = method_56701(item, minOf(amount, count)).also { count -= it.count }
    fun method_56701(item: class_1935, count: Int) = class_1799(item, count).also { it.components += components }
    fun <T : Any> method_57379(type: class_9331<T>, value: T) { components[type] = value }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> method_58694(type: class_9331<T>) = (components[type] ?: item.components[type]) as T?

    companion object { val field_8037 = class_1799(class_1802.field_8162, 0) }
}

class class_1802 {
    companion object {
        val field_8162 = register("air")
        val field_8118 = register("oak_planks")
        val field_8320 = register("oak_slab")
        val field_8113 = register("spruce_planks")
        val field_8189 = register("spruce_slab")
        val field_8191 = register("birch_planks")
        val field_8843 = register("birch_slab")
        val field_8842 = register("jungle_planks")
        val field_8224 = register("jungle_slab")
        val field_8651 = register("acacia_planks")
        val field_8400 = register("acacia_slab")
        val field_8404 = register("dark_oak_planks")
        val field_8540 = register("dark_oak_slab")
        val field_37507 = register("mangrove_planks")
        val field_37516 = register("mangrove_slab")
        val field_42687 = register("cherry_planks")
        val field_42697 = register("cherry_slab")
        val field_40213 = register("bamboo_planks")
        val field_40216 = register("bamboo_slab")
        val field_22031 = register("crimson_planks")
        val field_21985 = register("crimson_slab")
        val field_22032 = register("warped_planks")
        val field_21986 = register("warped_slab")
        val field_54601 = register("pale_oak_planks")
        val field_54612 = register("pale_oak_slab")
        val field_16307 = register("barrel")
        val field_8882 = register("popped_chorus_fruit")
        val field_8815 = register("shulker_shell")
        val field_8407 = register("paper")
        val field_8106 = register("chest")
        val field_8045 = register("minecart")
        val field_8388 = register("chest_minecart")

        private fun register(name: String): class_1792 {
            val key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(name))
            return class_2378.method_39197(class_7923.field_41178, key, class_1792(class_1792.class_1793().method_63686(key)))
        }
    }
}

open class class_1838(private val world: class_1937, private val player: class_1657?, internal val hand: class_1268, private val stack: class_1799, internal val hit: class_3965) {
    fun method_8045() = world
    fun method_8036() = player
    fun method_8041() = stack
    open fun method_8037() = hit.method_17777()
    fun method_8038() = hit.method_17780()
    fun method_8042() = player?.method_5735() ?: class_2350.field_11043
}

class class_1750(context: class_1838) : class_1838(context.method_8045(), context.method_8036(), context.hand, context.method_8041(), context.hit) {
    /**
     * Always steps from the clicked block by the clicked side, while Minecraft keeps the clicked
     * position when the block there can be replaced.
     */
    override fun method_8037() = hit.method_17777().method_10093(hit.method_17780())

    fun method_7715(): class_2350 {
        val pitch = method_8036()?.field_5965 ?: 0f
        return if (pitch < -45) class_2350.field_11036 else if (pitch > 45) class_2350.field_11033 else method_8042()
    }
}

class class_1269 private constructor(private val accepted: Boolean) {
    fun method_23665() = accepted

    companion object {
        val field_5812 = class_1269(true)
        val field_52422 = class_1269(true)
        val field_5811 = class_1269(false)
        val field_5814 = class_1269(false)
        val field_52423 = class_1269(false)
    }
}

enum class class_1268 { field_5808, field_5810 }

enum class class_1311 { field_17715 }

enum class class_3730 { field_16465, field_16470 }

class class_1299<T : class_1297>(private val factory: class_4049<T>) {
    fun method_5883(world: class_1937, reason: class_3730): T? = factory.create(this, world)

    fun interface class_4049<T : class_1297> { fun create(type: class_1299<T>, world: class_1937): T? }

    class class_1300<T : class_1297>(private val factory: class_4049<T>) {
        fun method_17687(width: Float, height: Float) = this
        fun method_27299(range: Int) = this
        fun method_5905(key: class_5321<class_1299<*>>) = class_1299(factory)

        companion object { fun <T : class_1297> method_5903(factory: class_4049<T>, group: class_1311) = class_1300(factory) }
    }

    companion object {
        fun <T : class_1297> method_63002(key: class_5321<class_1299<*>>, builder: class_1300<T>) =
            class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key))

        // The stand-in's stacks carry no entity data, so there is nothing to copy onto the entity.
        fun method_48009(world: class_1937, stack: class_1799, spawner: class_1309?) = Consumer<class_1297> {}
    }
}

open class class_1297(private val type: class_1299<*>?, private val world: class_1937) {
    var field_6031 = 0f
    var field_5965 = 0f
    private var pos = class_243(0.0, 0.0, 0.0)

    fun method_5864() = type
    fun method_73183() = world
    fun method_73189() = pos
    fun method_33574(pos: class_243) { this.pos = pos }
    fun method_5735() = class_2350.method_10150(field_6031.toDouble())
    fun method_32875(event: class_6880<class_5712>, entity: class_1297?) { world.gameEvents += event }
    open fun method_5688(player: class_1657, hand: class_1268) = class_1269.field_5811
    open fun method_31480(): class_1799? = null
}

class class_1542(world: class_1937, x: Double, y: Double, z: Double, private val stack: class_1799) : class_1297(null, world) {
    init { method_33574(class_243(x, y, z)) }

    fun method_6983() = stack
}

abstract class class_1693(type: class_1299<*>, world: class_1937) : class_1297(type, world), class_1263, class_3908 {
    private val items = class_2371.method_10213(method_5439(), class_1799.field_8037)

    abstract fun method_7557(): class_1792
    abstract fun method_7517(): class_2680
    abstract fun method_7526(): Int
    abstract fun method_17357(id: Int, playerInventory: class_1661): class_1703

    override fun method_5438(slot: Int) = items[slot]
    override fun method_5447(slot: Int, stack: class_1799) { items[slot] = stack }
    override fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657) = method_17357(syncId, playerInventory)

    /**
     * Only opens the menu in this stub, while in Minecraft opening a storage minecart on the
     * server also emits a container-open game event and angers nearby piglins.
     */
    override fun method_5688(player: class_1657, hand: class_1268): class_1269 {
        if (!method_73183().method_8608()) player.method_17355(this)
        return class_1269.field_5812
    }
}

interface class_11565 { fun method_72382(): class_1309 }

open class class_1309(type: class_1299<*>?, world: class_1937) : class_1297(type, world), class_11565 {
    private val hands = HashMap<class_1268, class_1799>()

    fun method_5998(hand: class_1268) = hands[hand] ?: class_1799.field_8037
    fun method_6122(hand: class_1268, stack: class_1799) { hands[hand] = stack }
    override fun method_72382() = this
}

class class_1657(world: class_1937) : class_1309(null, world) {
    private val inventory = class_1661(this)
    val stats = HashMap<class_2960, Int>()
    var field_7512: class_1703? = null

    fun method_31548() = inventory
    fun method_7281(stat: class_2960) { stats.merge(stat, 1, Int::plus) }

    /**
     * Always uses sync id 0 and leaves any menu that is already open in place, while Minecraft's
     * server player closes the current menu first and hands out a fresh sync id.
     */
    fun method_17355(factory: class_3908?): OptionalInt {
        field_7512 = factory?.createMenu(0, inventory, this) ?: return OptionalInt.empty()
        return OptionalInt.of(0)
    }

    fun method_7346() {
        field_7512?.method_7595(this)
        field_7512 = null
    }
}

class class_1661(val field_7546: class_1657) {
    val field_7547 = class_2371.method_10213(36, class_1799.field_8037)

    /**
     * Only fills the first empty slot and leaves the given stack unchanged, while Minecraft first
     * merges into matching stacks and shrinks the stack it was given.
     */
    fun method_7394(stack: class_1799): Boolean {
        val slot = field_7547.indexOfFirst { it.method_7960() }
        if (slot >= 0) field_7547[slot] = stack
        return slot >= 0
    }
}

class class_2371<E> private constructor(list: MutableList<E>) : MutableList<E> by list {
    companion object { fun <E> method_10213(size: Int, value: E) = class_2371(MutableList(size) { value }) }
}

interface class_1263 {
    fun method_5439(): Int
    fun method_5438(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
    fun method_5435(user: class_11565) {}
    fun method_5432(user: class_11565) {}
}

class class_1258(private val first: class_1263, private val second: class_1263) : class_1263 {
    private fun <R> at(slot: Int, action: (class_1263, Int) -> R) =
        if (slot < first.method_5439()) action(first, slot) else action(second, slot - first.method_5439())

    override fun method_5439() = first.method_5439() + second.method_5439()
    override fun method_5438(slot: Int) = at(slot) { inventory, i -> inventory.method_5438(i) }
    override fun method_5447(slot: Int, stack: class_1799) = at(slot) { inventory, i -> inventory.method_5447(i, stack) }
    override fun method_5435(user: class_11565) { first.method_5435(user); second.method_5435(user) }
    override fun method_5432(user: class_11565) { first.method_5432(user); second.method_5432(user) }
}

fun interface class_3908 { fun createMenu(syncId: Int, playerInventory: class_1661, player: class_1657): class_1703? }

open class class_1703(private val inventory: class_1263, player: class_1657) {
    init { inventory.method_5435(player) }

    fun method_7629() = inventory
    fun method_7595(player: class_1657) { inventory.method_5432(player) }
}

/**
 * No check is made that the inventory has rows times nine slots, which Minecraft's constructor
 * does check.
 */
class class_1707(playerInventory: class_1661, inventory: class_1263, private val rows: Int) : class_1703(inventory, playerInventory.field_7546) {
    fun method_17388() = rows

    companion object {
        fun method_19245(syncId: Int, playerInventory: class_1661, inventory: class_1263) = class_1707(playerInventory, inventory, 3)
        fun method_19247(syncId: Int, playerInventory: class_1661, inventory: class_1263) = class_1707(playerInventory, inventory, 6)
    }
}

class class_1733(syncId: Int, playerInventory: class_1661, inventory: class_1263) : class_1703(inventory, playerInventory.field_7546) {
    fun method_7680(stack: class_1799) = stack.method_7909().method_31568()
}

class class_5328 {
    companion object {
        /**
         * creativeOverride is ignored and an output that fits nowhere is lost, while Minecraft
         * keeps a creative player's input stack whole and drops an output the inventory cannot
         * take.
         */
        fun method_30270(input: class_1799, player: class_1657, output: class_1799, creativeOverride: Boolean): class_1799 {
            input.method_7934(1)
            if (input.method_7960()) return output
            player.method_31548().method_7394(output)
            return input
        }
    }
}

class class_3468 { companion object { val field_15398 = class_2960.method_60656("clean_shulker_box") } }

class class_4838 {
    companion object {
        // No piglins live in the stand-in world, so there is none to anger.
        fun method_24733(world: class_3218, player: class_1657, blockOpen: Boolean) {}
    }
}

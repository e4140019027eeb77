// Stand-in for Minecraft 1.21.11's identifiers, registries, tags, vectors and directions (intermediary names).
package net.minecraft

import org.joml.Quaternionf

/**
 * Namespace and path are not validated in this stub, while Minecraft rejects any that hold
 * characters outside its allowed set.
 */
data class class_2960(private val namespace: String, private val path: String) {
    fun method_12836() = namespace
    fun method_12832() = path
    fun method_45138(prefix: String) = class_2960(namespace, prefix + path)
    override fun toString() = "$namespace:$path"

    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
        fun method_60656(path: String) = class_2960("minecraft", path)
    }
}

data class class_5321<T>(private val registry: class_2960, private val value: class_2960) {
    fun method_29177() = value

    companion object { fun <T> method_29179(registry: class_5321<out class_2378<T>>, id: class_2960) = class_5321<T>(registry.value, id) }
}

data class class_6862<T>(private val registry: class_5321<out class_2378<T>>, private val id: class_2960) {
    fun comp_327() = id

    companion object { fun <T> method_40092(registry: class_5321<out class_2378<T>>, id: class_2960) = class_6862(registry, id) }
}

interface class_6880<T> { class class_6883<T>(private val key: class_5321<T>) : class_6880<T> { fun method_40237() = key } }

interface class_7225 { interface class_7874 }

open class class_2378<T>(val key: class_5321<out class_2378<T>>) : Iterable<T> {
    private val byId = LinkedHashMap<class_2960, T>()
    private val ids = HashMap<T, class_2960>()
    val aliases = LinkedHashMap<class_2960, class_2960>()

    /**
     * An unregistered value throws in this stub, while Minecraft's registry returns null for it.
     */
    fun method_10221(value: T) = ids[value] ?: error("$value is not registered")
    fun method_10235() = byId.keys
    fun get(id: class_2960) = byId[aliases[id] ?: id]
    fun addAlias(old: class_2960, id: class_2960) { aliases[old] = id }
    override fun iterator() = byId.values.iterator()

    companion object {
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T): T {
            check(registry.byId.putIfAbsent(id, value) == null) { "$id is already registered" }
            registry.ids[value] = id
            return value
        }

        fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, value: T) = method_10230(registry, key.method_29177(), value)
    }
}

/**
 * Adds no default entry, so an unknown id gives null, while Minecraft's defaulted registry falls
 * back to its default value.
 */
class class_7922<T>(key: class_5321<out class_2378<T>>) : class_2378<T>(key)

class class_7924 {
    companion object {
        val field_41254 = root<class_2248>("block")
        val field_41197 = root<class_1792>("item")
        val field_41266 = root<class_1299<*>>("entity_type")
        val field_52178 = root<class_1860<*>>("recipe")

        fun <T> root(name: String) = class_5321<class_2378<T>>(class_2960.method_60656("root"), class_2960.method_60656(name))
    }
}

class class_7923 {
    companion object {
        val field_41175 = class_7922(class_7924.field_41254)
        val field_41178 = class_7922(class_7924.field_41197)
        val field_41177 = class_7922(class_7924.field_41266)
        val field_41181 = class_2378(class_7924.root<class_2591<*>>("block_entity_type"))
    }
}

interface class_3542 { fun method_15434(): String }

data class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double) {
    fun method_1019(other: class_243) = method_1031(other.field_1352, other.field_1351, other.field_1350)
    fun method_1031(x: Double, y: Double, z: Double) = class_243(field_1352 + x, field_1351 + y, field_1350 + z)
    fun method_1021(factor: Double) = method_18805(factor, factor, factor)
    fun method_18805(x: Double, y: Double, z: Double) = class_243(field_1352 * x, field_1351 * y, field_1350 * z)

    companion object { fun method_24953(pos: class_2338) = class_243(pos.x + 0.5, pos.y + 0.5, pos.z + 0.5) }
}

data class class_2338(val x: Int, val y: Int, val z: Int) {
    fun method_10093(direction: class_2350) = class_2338(x + direction.x, y + direction.y, z + direction.z)
    fun method_10074() = method_10093(class_2350.field_11033)
}

enum class class_2350(private val id: String, val x: Int, val y: Int, val z: Int) : class_3542 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    fun method_10153() = entries.first { it.x == -x && it.y == -y && it.z == -z }
    fun method_10170() = entries.first { it.y == 0 && y == 0 && it.x == -z && it.z == x }
    fun method_10160() = method_10170().method_10153()
    fun method_62676() = class_243(x.toDouble(), y.toDouble(), z.toDouble())
    /**
     * Turns up onto the direction by the shortest arc, which can leave the other axes twisted
     * differently from Minecraft's fixed rotation for each direction.
     */
    fun method_23224(): Quaternionf = Quaternionf().rotationTo(0f, 1f, 0f, x.toFloat(), y.toFloat(), z.toFloat())
    override fun method_15434() = id

    companion object {
        fun method_10150(yaw: Double) = listOf(field_11035, field_11039, field_11043, field_11034)[Math.floorMod(Math.round(yaw / 90), 4)]
    }
}

enum class class_1767(private val id: String) : class_3542 {
    field_7952("white"), field_7946("orange"), field_7958("magenta"), field_7951("light_blue"),
    field_7947("yellow"), field_7961("lime"), field_7954("pink"), field_7944("gray"),
    field_7967("light_gray"), field_7955("cyan"), field_7945("purple"), field_7966("blue"),
    field_7957("brown"), field_7942("green"), field_7964("red"), field_7963("black");

    fun method_7792() = id
    override fun method_15434() = id
}

// Stand-in for Minecraft 1.21.11's data generators: loot tables, tags, recipes, block states and models written as JSON (intermediary names).
package net.minecraft

import com.google.gson.*
import java.nio.file.Files
import java.nio.file.Path
import java.util.Optional
import java.util.concurrent.CompletableFuture
import java.util.function.BiConsumer
import java.util.function.Consumer

private fun itemId(item: class_1935) = class_7923.field_41178.method_10221(item.method_8389())

private fun blockId(block: class_2248) = class_7923.field_41175.method_10221(block)

private fun class_2960.suffixed(prefix: String, suffix: String) = class_2960.method_60655(method_12836(), prefix + method_12832() + suffix)

interface class_2405 {
    // Run takes no cached output and returns nothing here, whereas Minecraft's run takes one and
    // returns a future that completes when the files are saved.
    fun method_10319()
    fun method_10321(): String
}

open class class_7784(private val root: Path) {
    val written = mutableListOf<Path>()

    fun write(kind: String, directory: String, id: class_2960, json: JsonElement) {
        val file = root.resolve("$kind/${id.method_12836()}/$directory/${id.method_12832()}.json")
        Files.createDirectories(file.parent)
        // Writes each file at once in insertion key order with no hash cache, unlike Minecraft,
        // which saves through a cached output that sorts object keys and skips unchanged files.
        Files.writeString(file, GSON.toJson(json))
        written.add(file)
    }

    companion object {
        val GSON: Gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeHierarchyAdapter(class_2960::class.java, JsonSerializer<class_2960> { id, _, _ -> JsonPrimitive(id.toString()) })
            .registerTypeHierarchyAdapter(class_3542::class.java, JsonSerializer<class_3542> { value, _, _ -> JsonPrimitive(value.method_15434()) })
            .create()
    }
}

class class_52 { class class_53(internal val json: JsonElement) }

abstract class class_7788 {
    protected val tables = LinkedHashMap<class_2248, class_52.class_53>()

    abstract fun method_10379()
    fun method_45994(block: class_2248, factory: (class_2248) -> class_52.class_53) { tables[block] = factory(block) }
    fun method_45996(block: class_2248) = drop(block, "minecraft:custom_name")
    fun method_46004(block: class_2248) = drop(block, "minecraft:custom_name", "minecraft:container", "minecraft:lock", "minecraft:container_loot")

    private fun drop(block: class_2248, vararg components: String) = class_52.class_53(JsonParser.parseString(
        """{"type": "minecraft:block", "pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "${blockId(block)}",
        "functions": [{"function": "minecraft:copy_components", "source": "block_entity", "include": ${class_7784.GSON.toJson(components)}}]}],
        "conditions": [{"condition": "minecraft:survives_explosion"}]}]}"""))
}

class class_11389<T> {
    internal val values = mutableListOf<T>()

    fun method_71554(value: T) = apply { values += value }
    fun method_71558(vararg added: T) = apply { values += added }
}

abstract class class_7889<T>(
    private val output: class_7784,
    private val registry: class_5321<out class_2378<T>>,
    private val registries: CompletableFuture<class_7225.class_7874>,
    private val keyOf: (T) -> class_5321<T>
) : class_2405 {
    private val builders = LinkedHashMap<class_6862<T>, class_11389<T>>()

    abstract fun method_10514(registries: class_7225.class_7874)
    fun method_46827(tag: class_6862<T>) = builders.getOrPut(tag) { class_11389() }

    override fun method_10319() {
        method_10514(registries.join())
        for ((tag, builder) in builders) {
            val values = class_7784.GSON.toJsonTree(builder.values.map { keyOf(it).method_29177() })
            output.write("data", "tags/" + registry.method_29177().method_12832(), tag.comp_327(), JsonObject().apply { add("values", values) })
        }
    }
}

class class_3481 {
    companion object {
        val field_33713 = tag("mineable/axe")
        val field_33715 = tag("mineable/pickaxe")
        val field_23800 = tag("guarded_by_piglins")
        val field_21490 = tag("shulker_boxes")

        private fun tag(path: String) = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(path))
    }
}

class class_3489 {
    companion object {
        val field_15537 = tag("planks")
        val field_48312 = tag("equippable_enchantable")

        private fun tag(path: String) = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(path))
    }
}

class class_175

class class_1856(internal val json: String)

interface class_1860<T>

enum class class_7800(internal val id: String) { field_40642("misc") }

fun interface class_8790 { fun method_53819(key: class_5321<class_1860<*>>, recipe: JsonObject) }

abstract class class_5797(type: String, category: class_7800, private val output: class_1792, count: Int) {
    protected val json = JsonObject().apply {
        addProperty("type", "minecraft:$type")
        addProperty("category", category.id)
        add("result", JsonObject().apply { addProperty("id", itemId(output).toString()); addProperty("count", count) })
    }

    fun method_10431(exporter: class_8790) = method_17972(exporter, class_5321.method_29179(class_7924.field_52178, itemId(output)))
    fun method_17972(exporter: class_8790, key: class_5321<class_1860<*>>) = exporter.method_53819(key, json)
}

class class_2447(category: class_7800, output: class_1792, count: Int) : class_5797("crafting_shaped", category, output, count) {
    private val pattern = JsonArray().also { json.add("pattern", it) }
    private val key = JsonObject().also { json.add("key", it) }

    fun method_10439(row: String) = apply { pattern.add(row) }
    fun method_10433(symbol: Char, tag: class_6862<class_1792>) = apply { key.addProperty(symbol.toString(), "#" + tag.comp_327()) }
    fun method_10434(symbol: Char, item: class_1935) = apply { key.addProperty(symbol.toString(), itemId(item).toString()) }
    /**
     * Criteria are dropped here and in the other builders, so no unlock advancement is written.
     * Nothing checks that a recipe has a criterion or that its key matches its pattern, unlike
     * Minecraft, which records criteria, exports an advancement and throws on either gap.
     */
    fun method_10429(name: String, criterion: class_175) = this
    fun method_10435(group: String?) = apply { json.addProperty("group", group) }
}

class class_2450(category: class_7800, output: class_1792, count: Int) : class_5797("crafting_shapeless", category, output, count) {
    private val ingredients = JsonArray().also { json.add("ingredients", it) }

    fun method_10454(item: class_1935) = apply { ingredients.add(itemId(item).toString()) }
    fun method_10442(name: String, criterion: class_175) = this
    fun method_10452(group: String?) = apply { json.addProperty("group", group) }
}

class class_3981(ingredient: class_1856, category: class_7800, output: class_1792) : class_5797("stonecutting", category, output, 1) {
    init { json.addProperty("ingredient", ingredient.json) }

    fun method_17970(name: String, criterion: class_175) = this

    companion object {
        fun method_17968(ingredient: class_1856, category: class_7800, output: class_1935) = class_3981(ingredient, category, output.method_8389())
    }
}

class class_10243(category: class_7800, input: class_1856, material: class_1856, output: class_1792) : class_5797("crafting_transmute", category, output, 1) {
    init {
        json.addProperty("input", input.json)
        json.addProperty("material", material.json)
    }

    fun method_64381(group: String?) = apply { json.addProperty("group", group) }
    fun method_64382(name: String, criterion: class_175) = this

    companion object {
        fun method_64380(category: class_7800, input: class_1856, material: class_1856, output: class_1792) = class_10243(category, input, material, output)
    }
}

abstract class class_2446(registries: class_7225.class_7874, protected val field_53721: class_8790) {
    abstract fun method_10419()
    fun method_10420(tag: class_6862<class_1792>) = class_175()
    fun method_10426(item: class_1935) = class_175()
    fun method_62746(category: class_7800, output: class_1935) = method_62747(category, output, 1)
    fun method_62747(category: class_7800, output: class_1935, count: Int) = class_2447(category, output.method_8389(), count)
    fun method_62748(tag: class_6862<class_1792>) = class_1856("#" + tag.comp_327())
    fun method_62750(category: class_7800, output: class_1935, count: Int) = class_2450(category, output.method_8389(), count)

    abstract class class_10114(private val output: class_7784, private val registries: CompletableFuture<class_7225.class_7874>) : class_2405 {
        abstract fun method_62766(registries: class_7225.class_7874, output: class_8790): class_2446

        override fun method_10319() =
            method_62766(registries.join()) { key, recipe -> output.write("data", "recipe", key.method_29177(), recipe) }.method_10419()
    }

    companion object { fun method_33716(item: class_1935) = itemId(item).method_12832() }
}

fun interface class_10411 { fun get(): JsonElement }

data class class_807(val model: class_2960, val x: Int = 0, val y: Int = 0) {
    internal fun json() = JsonObject().apply {
        addProperty("model", model.toString())
        if (x != 0) addProperty("x", x)
        if (y != 0) addProperty("y", y)
    }
}

fun interface class_10804 { fun apply(variant: class_807): class_807 }

private fun class_2769<*>.variantKey(value: Any) = method_11899() + "=" + method_11901(value)

open class class_4926<T> {
    internal val entries = LinkedHashMap<List<String>, T>()

    class class_4927<T>(private val property: class_2769<*>) : class_4926<T>() {
        fun method_25794(value: Comparable<*>, variant: T) = apply { entries[listOf(property.variantKey(value))] = variant }
    }

    class class_4928<T>(private val first: class_2769<*>, private val second: class_2769<*>) : class_4926<T>() {
        fun method_25798(firstValue: Comparable<*>, secondValue: Comparable<*>, variant: T) =
            apply { entries[listOf(first.variantKey(firstValue), second.variantKey(secondValue))] = variant }
    }

    companion object {
        fun method_67864(property: class_2769<*>) = class_4927<class_807>(property)
        fun method_67865(first: class_2769<*>, second: class_2769<*>) = class_4928<class_807>(first, second)
        fun method_67869(property: class_2769<*>) = class_4927<class_10804>(property)
    }
}

class class_4925(internal val block: class_2248, private val variants: Map<List<String>, class_807>) {
    fun method_25775(operations: class_4926<class_10804>) = class_4925(block, variants.flatMap { (key, variant) ->
        operations.entries.map { (operationKey, operation) -> key + operationKey to operation.apply(variant) }
    }.toMap())

    internal fun json() = JsonObject().apply {
        add("variants", JsonObject().apply { for ((key, variant) in variants) add(key.sorted().joinToString(","), variant.json()) })
    }

    class class_10796(private val block: class_2248) { fun method_67859(variants: class_4926<class_807>) = class_4925(block, variants.entries) }

    companion object {
        fun method_67852(block: class_2248) = class_10796(block)
        fun method_67853(block: class_2248, variant: class_807) = class_4925(block, mapOf(emptyList<String>() to variant))
    }
}

class class_4910(val field_22830: Consumer<class_4925>, val field_55238: class_10405, val field_22831: BiConsumer<class_2960, class_10411>) {
    fun method_65422(block: class_2248) =
        field_22830.accept(method_25644(block, method_67835(class_4943.field_22908.method_25846(block, class_4944.method_25901(block), field_22831))))

    companion object {
        val field_56792 = rotations(class_2741.field_12525, 180 to 0, 0 to 0, 90 to 0, 90 to 180, 90 to 270, 90 to 90)
        val field_56795 = rotations(class_2741.field_12481, 0 to 0, 0 to 180, 0 to 270, 0 to 90)

        fun method_67835(model: class_2960) = class_807(model)
        fun method_25644(block: class_2248, variant: class_807) = class_4925.method_67853(block, variant)

        private fun rotations(property: class_2754<class_2350>, vararg xy: Pair<Int, Int>) = class_4926.method_67869(property).apply {
            property.method_11898().forEachIndexed { i, facing -> method_25794(facing, class_10804 { it.copy(x = xy[i].first, y = xy[i].second) }) }
        }
    }
}

class class_4915

class class_4945(internal val name: String) {
    companion object {
        val field_23011 = class_4945("texture")
        val field_23012 = class_4945("particle")
        val field_23014 = class_4945("bottom")
        val field_23015 = class_4945("top")
        val field_23016 = class_4945("front")
        val field_23017 = class_4945("back")
        val field_23018 = class_4945("side")
    }
}

class class_4944 {
    internal val textures = LinkedHashMap<class_4945, class_2960>()

    fun method_25868(key: class_4945, texture: class_2960) = apply { textures[key] = texture }

    companion object {
        fun method_25860(block: class_2248) = method_25866(block, "")
        fun method_25866(block: class_2248, suffix: String) = blockId(block).suffixed("block/", suffix)
        fun method_25869(texture: class_2960) = class_4944().method_25868(class_4945.field_23011, texture)
        fun method_25901(block: class_2248) = class_4944().method_25868(class_4945.field_23012, method_25860(block))
    }
}

class class_4942(private val parent: Optional<class_2960>, private val variant: Optional<String>, vararg requiredTextures: class_4945) {
    private val required = requiredTextures.toList()

    fun method_25846(block: class_2248, textures: class_4944, output: BiConsumer<class_2960, class_10411>) = method_25847(block, "", textures, output)
    fun method_25847(block: class_2248, suffix: String, textures: class_4944, output: BiConsumer<class_2960, class_10411>) =
        upload(class_4944.method_25866(block, suffix + variant.orElse("")), textures, output)
    fun method_48525(item: class_1792, textures: class_4944, output: BiConsumer<class_2960, class_10411>) =
        upload(itemId(item).suffixed("item/", variant.orElse("")), textures, output)

    private fun upload(id: class_2960, textures: class_4944, output: BiConsumer<class_2960, class_10411>): class_2960 {
        val json = JsonObject()
        parent.ifPresent { json.addProperty("parent", it.toString()) }
        // A required key without a texture is skipped, unlike Minecraft, which tries the key's
        // parent key and throws if none is found.
        json.add("textures", JsonObject().apply { for (key in required) textures.textures[key]?.let { addProperty(key.name, it.toString()) } })
        output.accept(id, class_10411 { json })
        return id
    }
}

class class_4943 {
    companion object {
        val field_22908 = class_4942(Optional.empty(), Optional.empty(), class_4945.field_23012)
        val field_22941 = class_4942(Optional.of(class_2960.method_60656("item/template_shulker_box")), Optional.empty(), class_4945.field_23012)
        val field_55252 = class_4942(Optional.of(class_2960.method_60656("item/template_chest")), Optional.empty(), class_4945.field_23012)
    }
}

class class_4946(private val textures: class_4944, private val model: class_4942) {
    fun method_25917(update: (class_4944) -> Unit) = apply { update(textures) }
    fun method_25915(block: class_2248, suffix: String, output: BiConsumer<class_2960, class_10411>) = model.method_25847(block, suffix, textures, output)

    fun interface class_4947 {
        fun get(block: class_2248): class_4946
        fun method_25923(block: class_2248, output: BiConsumer<class_2960, class_10411>) = get(block).method_25915(block, "", output)
    }

    companion object {
        private val CUBE_BOTTOM_TOP = class_4942(Optional.of(class_2960.method_60656("block/cube_bottom_top")), Optional.empty(),
            class_4945.field_23015, class_4945.field_23014, class_4945.field_23018)

        val field_23040 = class_4947 {
            class_4946(class_4944().method_25868(class_4945.field_23018, class_4944.method_25866(it, "_side"))
                .method_25868(class_4945.field_23015, class_4944.method_25866(it, "_top"))
                .method_25868(class_4945.field_23014, class_4944.method_25866(it, "_bottom")), CUBE_BOTTOM_TOP)
        }
    }
}

fun interface class_10405 { fun method_75343(item: class_1792, model: class_10439.class_10441) }

interface class_10439 { class class_10441(internal val json: JsonObject, val special: class_10515.class_10516? = null) }

class class_10410 {
    companion object {
        fun method_65481(model: class_2960) = class_10439.class_10441(JsonObject().apply {
            addProperty("type", "minecraft:model")
            addProperty("model", model.toString())
        })

        fun method_65482(base: class_2960, special: class_10515.class_10516) = class_10439.class_10441(JsonObject().apply {
            addProperty("type", "minecraft:special")
            addProperty("base", base.toString())
            // The special model is serialized from its fields by reflection and typed with its
            // enclosing class's name, unlike Minecraft, which encodes it with its codec under its
            // registered type id.
            add("model", class_7784.GSON.toJsonTree(special).asJsonObject.apply { addProperty("type", special.javaClass.enclosingClass.name) })
        }, special)
    }
}

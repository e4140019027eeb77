// Stand-in for Minecraft 1.21.11's client rendering: pose stack, models, materials, render command queue and renderer registries (intermediary names).
package net.minecraft

import java.util.function.Function
import org.joml.Matrix4f
import org.joml.Quaternionfc

class class_4587 {
    private val poses = ArrayDeque(listOf(Matrix4f()))
    val pose: Matrix4f get() = poses.last()

    fun method_22903() { poses.addLast(Matrix4f(pose)) }
    fun method_22909() { poses.removeLast() }
    fun method_46416(x: Float, y: Float, z: Float) { pose.translate(x, y, z) }
    fun method_22907(rotation: Quaternionfc) { pose.rotate(rotation) }
    fun method_22905(x: Float, y: Float, z: Float) { pose.scale(x, y, z) }
}

class class_630 {
    private val children = HashMap<String, class_630>()
    var field_3657 = 0f
    var field_3656 = 0f
    var field_3655 = 0f
    var field_3654 = 0f
    var field_3675 = 0f

    /**
     * An unknown child name is created empty in this stub, while Minecraft throws when asked for a
     * part it does not have.
     */
    fun method_32086(name: String) = children.getOrPut(name) { class_630() }
    fun method_2851(x: Float, y: Float, z: Float) { field_3657 = x; field_3656 = y; field_3655 = z }
}

open class class_3879(protected val field_54014: class_630, private val layerFactory: Function<class_2960, class_1921>) {
    fun method_63512() = field_54014
    fun method_23500(texture: class_2960): class_1921 = layerFactory.apply(texture)
}

class class_9944(root: class_630) : class_3879(root, Function { class_12249.method_75982(it) }) {
    fun method_62069(openness: Float) { field_54014.method_32086("lid").field_3654 = -openness * Math.PI.toFloat() / 2 }
}

class class_580(root: class_630) : class_3879(root, Function { class_12249.method_75982(it) })

data class class_1921(private val name: String, private val texture: class_2960)

class class_12249 {
    companion object {
        fun method_75982(texture: class_2960) = class_1921("entity_solid", texture)
        fun method_75996(texture: class_2960) = class_1921("entity_cutout_no_cull_z_offset", texture)
    }
}

data class class_4730(private val atlas: class_2960, private val texture: class_2960) {
    fun method_24147() = texture
    fun method_24146(layerFactory: Function<class_2960, class_1921>): class_1921 = layerFactory.apply(atlas)
}

class class_4722 {
    companion object {
        val field_21704 = class_2960.method_60656("textures/atlas/shulker_boxes.png")
        val field_21709 = class_2960.method_60656("textures/atlas/chest.png")
    }
}

data class class_1058(private val texture: class_2960)

class class_11701 { fun method_73030(material: class_4730) = class_1058(material.method_24147()) }

class class_4608 { companion object { const val field_21444 = 0xA0000 } }

class class_11683 { class class_11792 }

class class_12075

open class class_11954 {
    var field_62676 = 0
    var field_62677: class_11683.class_11792? = null
}

open class class_11785 {
    class Submitted(val model: Any, val state: Any?, val pose: Matrix4f, val sprite: class_1058?)

    val submitted = mutableListOf<Submitted>()

    fun method_73490(model: class_3879, state: Any?, matrices: class_4587, layer: class_1921, light: Int, overlay: Int, tint: Int, sprite: class_1058?, outline: Int, crumbling: class_11683.class_11792?) {
        submitted += Submitted(model, state, Matrix4f(matrices.pose), sprite)
    }

    fun method_73481(matrices: class_4587, state: class_2680, light: Int, overlay: Int, outline: Int) {
        submitted += Submitted(state, null, Matrix4f(matrices.pose), null)
    }
}

class class_11659 : class_11785()

interface class_827<T : class_2586, S : class_11954> {
    fun method_74335(): S
    fun method_3569(renderState: S, poses: class_4587, output: class_11659, camera: class_12075)

    fun method_74331(entity: T, renderState: S, partialTick: Float, cameraPos: class_243, crumblingOverlay: class_11683.class_11792?) {
        renderState.field_62677 = crumblingOverlay
    }
}

data class class_5601(private val id: class_2960, private val name: String)

class class_5602 {
    companion object {
        val field_27689 = layer("chest")
        val field_27614 = layer("minecart")
        val field_27690 = layer("chest_minecart")
        val field_52997 = layer("shulker_box")

        private fun layer(name: String) = class_5601(class_2960.method_60656(name), "main")
    }
}

/**
 * Any layer gives a new empty part in this stub, while Minecraft throws for a layer that has no
 * loaded model.
 */
open class class_5599 { fun method_32072(layer: class_5601) = class_630() }

fun interface class_5614<T : class_2586, S : class_11954> {
    fun create(context: class_5615): class_827<T, S>

    class class_5615(private val sprites: class_11701, private val models: class_5599) {
        fun comp_4541() = sprites
        fun method_32140(layer: class_5601) = models.method_32072(layer)
    }
}

class class_5616 {
    companion object {
        val FACTORIES = LinkedHashMap<class_2591<*>, class_5614<*, *>>()

        fun <T : class_2586, S : class_11954> method_32144(type: class_2591<out T>, factory: class_5614<T, S>) { FACTORIES[type] = factory }
    }
}

open class class_897<in T : class_1297>

class class_9992(context: class_5617.class_5618, val layer: class_5601) : class_897<class_1693>()

fun interface class_5617<T : class_1297> {
    fun create(context: class_5618): class_897<T>

    class class_5618(private val models: class_5599)
}

class class_5619 {
    companion object {
        val RENDERER_FACTORIES = LinkedHashMap<class_1299<*>, class_5617<*>>()

        fun <T : class_1297> method_32173(type: class_1299<out T>, factory: class_5617<T>) { RENDERER_FACTORIES[type] = factory }
    }
}

enum class class_811 { field_4317 }

interface class_10515<T> {
    fun method_65694(data: T?, displayContext: class_811, matrices: class_4587, queue: class_11659, light: Int, overlay: Int, glint: Boolean, outline: Int)

    interface class_10516 { fun method_65698(context: class_11695): class_10515<*>? }

    class class_11695(private val models: class_5599, private val sprites: class_11701) {
        fun comp_3391() = models
        fun comp_4551() = sprites
    }
}

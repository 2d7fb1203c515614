package com.brinono.icat

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test makes a new Application, as a new process would; the app's process-wide
 * singletons that Robolectric does not reset are dropped here first, before the Application starts:
 * the sign-in module's instance (it holds the previous Application) and the module bus (its topics
 * keep the last message and the previous Application's listeners).
 */
class NewProcessPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        runCatching {
            val module = Class.forName("app.elneria.ElneriaModule", true, loader)
            val companion = module.getDeclaredField("Companion").get(null)
            companion.javaClass.getMethod("setInstance", module).invoke(companion, null)
        }
        runCatching {
            val bus = Class.forName("app.bus.BusRegistry", true, loader)
            listOf("buses", "subscriptions").forEach { name ->
                val field = bus.getDeclaredField(name).apply { isAccessible = true }
                when (val value = field.get(null)) {
                    is MutableMap<*, *> -> value.clear()
                    is MutableCollection<*> -> value.clear()
                }
            }
        }
    }
}

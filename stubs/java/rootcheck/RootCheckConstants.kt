// Stand-in for the constant lists of RootBeer (com.scottyab.rootbeer.Const), which the served
// rootbeer-lib keeps package-private: root manager and dangerous app packages, the paths that
// should not be mounted writable, and the places an su binary is looked for.
package rootcheck

object RootCheckConstants {

    val rootAppPackages = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
        "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root",
        "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )

    val dangerousAppPackages = arrayOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN",
        "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher",
        "com.blackmartalpha", "org.blackmart.market", "com.allinone.free", "com.repodroid.app",
        "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
        "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update",
        "cc.madkite.freedom", "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager",
        "com.xmodgame", "com.cih.game_cih", "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"
    )

    val readOnlyPaths = arrayOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )

    private val suPaths = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    /** The su locations, then every PATH entry not already listed, each ending in '/'. */
    fun suSearchPaths(): Array<String> {
        val paths = suPaths.toMutableList()
        val pathVariable = System.getenv("PATH") ?: return paths.toTypedArray()
        for (entry in pathVariable.split(":")) {
            if (entry.isEmpty()) continue
            val path = if (entry.endsWith("/")) entry else "$entry/"
            if (path !in paths) paths.add(path)
        }
        return paths.toTypedArray()
    }
}

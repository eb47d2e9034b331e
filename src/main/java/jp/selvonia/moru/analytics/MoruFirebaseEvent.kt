/*
 * Models analytics events as a sealed hierarchy whose Firebase name and parameters come from
 * reflection. The name comes from the concrete class's simple name, and the parameters come from
 * the subclass's declared properties. Adding a constructor property to an event therefore adds a
 * logged parameter.
 */
package jp.selvonia.moru.analytics

import android.os.Bundle
import com.google.common.base.CaseFormat
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

sealed class MoruFirebaseEvent {

    /**
     * Example: OnboardingCompleted becomes onboarding_completed, and Shoot becomes shoot.
     */
    val name: String
        get() = CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, javaClass.simpleName)

    // Builds the event parameters from the subclass's own properties, keyed in lower_underscore form.
    val parameters: Bundle
        get() {
            return this::class.declaredMemberProperties
                .map { prop ->
                    prop.isAccessible = true
                    val key = CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, prop.name)
                    val value = prop.getter.call(this)
                    // A null property value throws here. Of the rest, only Int, String and Boolean
                    // values reach the Bundle, and others are dropped below. Example:
                    // retouchEyeEnlargement becomes the key retouch_eye_enlargement.
                    Pair(key, value!!)
                }
                .fold(Bundle()) { bundle, pair ->
                    when (val value = pair.second) {
                        is Int -> bundle.putInt(pair.first, value)
                        is String -> bundle.putString(pair.first, value)
                        is Boolean -> bundle.putBoolean(pair.first, value)
                        else -> {}
                    }
                    bundle
                }
        }

    object OnboardingCompleted : MoruFirebaseEvent()

    class Shoot(
        val filterValue: Int,
        val filterName: String,
        val retouchAll: Int,
        val retouchEyeEnlargement: Int,
        val retouchFaceSlimming: Int,
        val retouchSparklyEyes: Int,
        val retouchBeautifulSkin: Int,
        val retouchGlossyHair: Int
    ) : MoruFirebaseEvent()
}

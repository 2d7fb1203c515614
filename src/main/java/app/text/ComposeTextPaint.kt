/*
 * Text paint with anti-aliasing that remembers the draw style, decoration and shadow it last
 * applied and changes the underlying paint only when a new, unequal value arrives; null arguments
 * leave everything as it is. Brushes and stroke settings go through nativePaint, while shadow and
 * decoration use the TextPaint setters directly.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint

import graphics.NativePaint
import graphics.Brush
import graphics.Color
import graphics.SolidColor
import graphics.ShaderBrush
import graphics.Shadow
import graphics.toArgb

import androidx.datastore.preferences.protobuf.n_2

import geometry.Offset
import geometry.Size

import style.TextDecoration

import drawing.Fill
import drawing.Stroke

internal class ComposeTextPaint(
    density: Float
) : TextPaint(Paint.ANTI_ALIAS_FLAG) {

    init {
        this.density = density
    }

    @JvmField
    val nativePaint = NativePaint(this)

    @JvmField
    var drawStyle: n_2? = null

    @JvmField
    var textDecoration: TextDecoration = TextDecoration.None

    @JvmField
    var shadow: Shadow = Shadow.None

    /**
     * A solid colour is applied unless it is Unspecified, and a shader brush only when the size is
     * known; null removes the shader, and any other brush leaves the paint untouched.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        when {
            brush is SolidColor && brush.value != Color.Unspecified -> {
                // A NaN alpha keeps the paint's current alpha; other values are clamped, so 1.5
                // becomes 1 and -0.2 becomes 0.
                val alphaMul = if (alpha.isNaN()) nativePaint.alpha() else alpha.coerceIn(0f, 1f)
                brush.applyTo(alphaMul, size, nativePaint)
            }
            brush is ShaderBrush && size != Size.Unspecified -> {
                val alphaMul = if (alpha.isNaN()) nativePaint.alpha() else alpha.coerceIn(0f, 1f)
                brush.applyTo(alphaMul, size, nativePaint)
            }
            brush == null -> {
                nativePaint.setShader(null)
            }
        }
    }

    fun setDrawStyle(drawStyle: n_2?) {
        drawStyle ?: return
        // An equal style is skipped, so the native paint changes only on a real change. Fill sets
        // only the style, so earlier stroke settings stay. Stroke also applies its path effect.
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == Fill) {
                // 0: fill painting style
                nativePaint.setStyle(0)
            } else if (drawStyle is Stroke) {
                // 1: stroke painting style
                nativePaint.setStyle(1)
                nativePaint.setStrokeWidth(drawStyle.width)
                nativePaint.setStrokeMiter(drawStyle.miter)
                nativePaint.setStrokeCap(drawStyle.cap)
                nativePaint.setStrokeJoin(drawStyle.join)
                nativePaint.setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    fun setShadow(shadow: Shadow?) {
        shadow ?: return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // Shadow.None clears the shadow layer instead of drawing a zero shadow.
            if (this.shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    this.shadow.radius.nonZero, // a zero radius is passed as the smallest positive value
                    Offset.x(this.shadow.offset),
                    Offset.y(this.shadow.offset),
                    this.shadow.color.toArgb()
                )
            }
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        textDecoration ?: return
        // Underline and strike-through are both recomputed on every real change, so removing a
        // decoration also clears its flag.
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            isUnderlineText = this.textDecoration.contains(TextDecoration.Underline)
            isStrikeThruText = this.textDecoration.contains(TextDecoration.LineThrough)
        }
    }

    private val Float.nonZero get() = if (this == 0f) Float.MIN_VALUE else this
}

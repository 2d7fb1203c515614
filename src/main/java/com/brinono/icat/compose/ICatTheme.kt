package com.brinono.icat.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. Every screen reads them through ICatTheme.typography.
 */
@Immutable
data class ICatTypography(
    val body: TextStyle,
    val bodySmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyBold: TextStyle,
    val bodyEmphasis: TextStyle,
    val bodySmallEmphasis: TextStyle,
    val heading: TextStyle,
    val microAccent: TextStyle
)

// The app fonts (R.font.nunito_*, linotte_regular) come with the resources; until then the
// platform family is used.
private val bodyFontFamily: FontFamily = FontFamily.Default
private val headingFontFamily: FontFamily = FontFamily.Default

private val defaultTypography = ICatTypography(
    body = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 22.sp),
    bodySmall = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 18.sp),
    bodyLarge = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 24.sp),
    bodyBold = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 22.sp),
    bodyEmphasis = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 22.sp),
    bodySmallEmphasis = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 18.sp),
    heading = TextStyle(fontFamily = headingFontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 26.sp),
    microAccent = TextStyle(fontFamily = bodyFontFamily, fontWeight = FontWeight.Bold, fontSize = 11.sp, lineHeight = 14.sp, letterSpacing = 0.5.sp)
)

private val LocalICatTypography = staticCompositionLocalOf { defaultTypography }

private val ICatColors = lightColors(
    primary = Color(0xFF3DCD58),
    primaryVariant = Color(0xFF009530),
    secondary = Color(0xFF42B4E6),
    onPrimary = Color.White
)

/**
 * Material theme with the app's colours and text styles; body text is the default text style.
 */
@Composable
fun ICatTheme(content: @Composable () -> Unit) {
    val typography = defaultTypography
    CompositionLocalProvider(LocalICatTypography provides typography) {
        MaterialTheme(
            colors = ICatColors,
            typography = Typography(defaultFontFamily = bodyFontFamily, body1 = typography.body),
            content = content
        )
    }
}

object ICatTheme {
    val typography: ICatTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalICatTypography.current

    val switchColors: SwitchColors
        @Composable
        get() = SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.primary,
            checkedTrackColor = MaterialTheme.colors.primary
        )
}

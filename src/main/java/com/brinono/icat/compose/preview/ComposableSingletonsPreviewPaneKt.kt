/*
 * Builds three fixed composable lambdas that nest into one another for the preview. lambda_3 hands
 * lambda_2 to e6_2.a. lambda_2 calls PreviewPane with the title "Preview" and lambda_1 as its
 * content. Each lambda is created once by b_2.c under its own integer key.
 */
package com.brinono.icat.compose.preview

import f0.e6_2
import i0.e0_2
import i0.i_2
import p0.b_2
import v0.f_2

internal object ComposableSingletonsPreviewPaneKt {
	// Placeholder content: a full-width block 60 high.
	internal var lambda_1: Function2<i_2, Int, Unit> = b_2.c(-862469313, { composer: i_2, changed: Int ->
		if (!((changed and 11) == 2 && composer.r())) {
			val marker = e0_2.a_5
			x.i_2.a(androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c), 60), composer, 6)
		} else {
			composer.v()
		}
	}, false)

	internal var lambda_2: Function2<i_2, Int, Unit> = b_2.c(614126587, { composer: i_2, changed: Int ->
		if (!((changed and 11) == 2 && composer.r())) {
			val marker = e0_2.a_5
			// 54 is 0b110110: 6 falls in PreviewPane's title bits (0xe) and 48 in its content bits
			// (112), so PreviewPane skips its own F and j checks.
			PreviewPane("Preview", ComposableSingletonsPreviewPaneKt.lambda_1, composer, 54)
		} else {
			composer.v()
		}
	}, false)

	internal var lambda_3: Function2<i_2, Int, Unit> = b_2.c(1979756471, { composer: i_2, changed: Int ->
		if (!((changed and 11) == 2 && composer.r())) {
			val marker = e0_2.a_5
			e6_2.a(androidx.compose.foundation.layout.f_2.n(f_2.a_2.c, 350), null, 0L, 0L, null, 0.0f, ComposableSingletonsPreviewPaneKt.lambda_2, composer, 1572870, 62)
		} else {
			composer.v()
		}
	}, false)
}

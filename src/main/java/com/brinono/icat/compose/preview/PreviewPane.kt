/*
 * Draws a titled preview box. It shows the caller's content lambda under a styled title, all
 * inside nested composable lambdas. PreviewPane first merges change bits for its two arguments
 * into dirty, then runs the body or skips it. The body emits a layout node holding two children in
 * order: the title under MaterialThemeReset, then the content inside e6_2.a. Both functions
 * finally register a restart lambda so a recomposition reruns them with the same arguments.
 * PreviewPanePreview wraps lambda_3 from the singleton object in ICatTheme.
 */
package com.brinono.icat.compose.preview

import app.callbacks.p1_2
import androidx.compose.foundation.layout.e_2
import b2.b0_2
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.compose.MaterialThemeReset
import f0.e6_2
import f0.r6_2
import i0.d_2
import i0.e0_2
import i0.i_2
import i0.u3_2
import i0.y2_2
import n1.u_2
import p0.b_2
import v0.a_2
import v0.f_2
import w1.z_2
import x.c_2
import x.p_2

fun PreviewPane(title: String, content: Function2<i_2, Int, Unit>, parentComposer: i_2, changed: Int) {
	val composer = parentComposer.o(-320690073)
	var dirty = changed
	// Title bits are tested only when the caller left them at zero: 4 if composer.F(title) is
	// true, else 2.
	if ((changed and 0xe) == 0) {
		dirty = dirty or (if (composer.F(title)) 4 else 2)
	}
	// Content bits follow the same rule: 32 if composer.j(content) is true, else 16.
	if ((changed and 112) == 0) {
		dirty = dirty or (if (composer.j(content)) 32 else 16)
	}
	// Example: with changed 0 and both checks false, dirty is 2|16 = 18, and 18 and 91 = 18, so
	// the body is skipped if composer.r() is true. With F true, dirty is 20, and 20 and 91 = 16,
	// so the body runs.
	if (!((dirty and 91) == 18 && composer.r())) {
		val marker = e0_2.a_5
		e6_2.a(null, null, a1.e0_2.c, 0L, null, 0.0f, b_2.b(composer, -750314069, { surfaceComposer: i_2, surfaceChanged: Int ->
			if (!((surfaceChanged and 11) == 2 && surfaceComposer.r())) {
				val innerMarker = e0_2.a_5
				val modifier = e_2.c(androidx.compose.foundation.layout.f_2.d(f_2.a_2.c), 4)
				// Column layout holding the title and the content
				surfaceComposer.e(-483455358)
				val measurePolicy = p_2.a(c_2.c, a_2.a_3.j, surfaceComposer)
				surfaceComposer.e(-1323940314)
				val keyHash = surfaceComposer.A()
				val localMap = surfaceComposer.x()
				val nodeFactory = p1.e_2.a_2.b_5
				val materialized = u_2.b(modifier)
				// The composer's s() must return a d_2 before the node is created; any other value
				// ends in an exception.
				if (surfaceComposer.s() !is d_2) {
					p1_2.I()
					throw NullPointerException()
				}
				surfaceComposer.q()
				// When l() is true the node is created through t(nodeFactory); otherwise y() is
				// called.
				if (surfaceComposer.l()) {
					surfaceComposer.t(nodeFactory)
				} else {
					surfaceComposer.y()
				}
				u3_2.b(surfaceComposer, measurePolicy, p1.e_2.a_2.e)
				u3_2.b(surfaceComposer, localMap, p1.e_2.a_2.d_4)
				val keyHashSetter = p1.e_2.a_2.f
				// The key hash read by A() earlier is written again only when l() is true or f()
				// no longer matches it.
				if (surfaceComposer.l() || surfaceComposer.f() != keyHash) {
					android.support.v4.media.a_2.h(keyHash, surfaceComposer, keyHash, keyHashSetter)
				}
				materialized.invoke(y2_2(surfaceComposer), surfaceComposer, 0)
				surfaceComposer.e(2058660585)
				MaterialThemeReset(null, null, null, b_2.b(surfaceComposer, 565977150, { titleComposer: i_2, titleChanged: Int ->
					if (!((titleChanged and 11) == 2 && titleComposer.r())) {
						val titleMarker = e0_2.a_5
						// The result of k(r6_2.a_5) must be a z_2 or the cast throws; the title
						// style is derived from it with a1.e0_2.d and b0_2.i.
						val baseStyle = titleComposer.k(r6_2.a_5) as z_2
						val titleStyle = z_2.a(16777210, a1.e0_2.d, 0L, 0L, null, baseStyle, null, b0_2.i)
						val titleModifier = e_2.g(f_2.a_2.c, 0.0f, 0.0f, 0.0f, 4, 7)
						r6_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, titleComposer, 48, 0, 65532)
					} else {
						titleComposer.v()
					}
				}), surfaceComposer, 3072, 7)
				e6_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(surfaceComposer, -1828984355, { contentComposer: i_2, contentChanged: Int ->
					if (!((contentChanged and 11) == 2 && contentComposer.r())) {
						val contentMarker = e0_2.a_5
						// The content is always invoked with 0 as its changed bits.
						content.invoke(contentComposer, 0)
					} else {
						contentComposer.v()
					}
				}), surfaceComposer, 1572864, 63)
				android.support.v4.media.a_2.j(surfaceComposer)
			} else {
				surfaceComposer.v()
			}
		}), composer, 1573248, 59)
	} else {
		composer.v()
	}
	// Re-run with the same arguments on recomposition.
	val scope = composer.X()
	// A restart lambda is set only when X() returns a scope. It captures the original title,
	// content and changed value, with bit 1 added.
	if (scope != null) {
		scope.d = { restartComposer: i_2, _: Int ->
			PreviewPane(title, content, restartComposer, oa.b_2.u(changed or 1))
		}
	}
}

fun PreviewPanePreview(parentComposer: i_2, changed: Int) {
	val composer = parentComposer.o(-1736157306)
	// The body runs when changed is nonzero or composer.r() is false; otherwise composer.v() is
	// called.
	if (changed != 0 || !composer.r()) {
		val marker = e0_2.a_5
		ICatTheme(ComposableSingletonsPreviewPaneKt.lambda_3, composer, 6)
	} else {
		composer.v()
	}
	val scope = composer.X()
	if (scope != null) {
		scope.d = { restartComposer: i_2, _: Int ->
			PreviewPanePreview(restartComposer, oa.b_2.u(changed or 1))
		}
	}
}

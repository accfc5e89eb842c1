/*
 * Renders the home header inside a box scope: a dimmable backdrop image that cross-fades between
 * painters, plus a column showing the selected group's logo, synopsis and a row of bordered
 * caption chips. Content keeps three remembered states: the backdrop painter, the image request
 * and the dimmed flag. WidgetSizeLoader, the image callback and the backdrop modifier all read or
 * receive these same states. Everything shown in the column comes from state.selectedGroup; when
 * it holds null, the logo request has no data, the synopsis is empty and no captions appear.
 * Layout nodes are opened in a fixed order that the closing calls at the end mirror.
 */
package app.home2;

import D0.H0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import S.C1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;

import U6.U0_2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui3.N0_2;
import androidx.compose.material3.Typography;
import app.ui3.P0_2;
import s3.e0_2;

import androidx.compose.ui.Modifier;

import app.ui5.E0_2;
import androidx.compose.animation.core.TweenSpec;

import app.ui.lambda.o0_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class HomeContent {
    /**
     * Two colors, ColorJoins.b then ColorJoins.g, are boxed and collected into this list once,
     * when the class loads.
     */
    public static final List gradientColors;

    static {
        int unusedColorField = l0.ColorJoins.i;
        long firstColorValue = l0.ColorJoins.b;
        Object firstColor = l0.ColorJoins.box(firstColorValue);
        long secondColorValue = l0.ColorJoins.g;
        gradientColors = x5.j_2.N(new Object[]{firstColor, l0.ColorJoins.box(secondColorValue)});
    }

    /**
     * Compose-compiled signature: changed carries per-argument change bits from the caller, and
     * the method registers itself for restarts at its end.
     */
    public static final void Content(androidx.compose.foundation.layout.BoxScope scope, HomeViewModel state, androidx.compose.runtime.Composer composer, int changed) {
        g9.b_2.A(scope, "<this>");
        g9.b_2.A(state, "state");
        S.LoweredComposer composerImpl = S.LoweredComposer.of(composer);
        composerImpl.X(-552913894);
        int dirty;
        // When the caller left the scope bits unset, they are computed here: 4 if the composer
        // reports the scope as changed, 2 if not.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip test: with scope unchanged (2) and state unchanged (16), the masked bits are 2|16 =
        // 18, so the body is bypassed when A() also returns true. A changed argument contributes 4
        // or 32 instead, which breaks the match and forces the body to run.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.g(state) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.l(H0_2.f);
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composerImpl.l(localContext);
            composerImpl.V(-1134883423);
            Object painterSlot = composerImpl.K();
            Object empty = S.n_2.a;
            SnapshotMutationPolicy policy = C1_2.a;
            // Remembered-slot pattern: the value is created only when the slot holds the empty
            // sentinel, then stored with f0, so the same MutableState survives recompositions. The
            // painter and request start as null, the dimmed flag as false.
            if (painterSlot == empty) {
                painterSlot = app.di.modules2.A_2.c0(null, policy);
                composerImpl.f0(painterSlot);
            }
            MutableState painterState = (MutableState) painterSlot;
            Object requestSlot = r.t_2.h(composerImpl, false, -1134881215);
            if (requestSlot == empty) {
                requestSlot = app.di.modules2.A_2.c0(null, policy);
                composerImpl.f0(requestSlot);
            }
            MutableState requestState = (MutableState) requestSlot;
            Object dimmedSlot = r.t_2.h(composerImpl, false, -1134879294);
            if (dimmedSlot == empty) {
                dimmedSlot = app.di.modules2.A_2.c0(Boolean.FALSE, policy);
                composerImpl.f0(dimmedSlot);
            }
            MutableState dimmedState = (MutableState) dimmedSlot;
            composerImpl.r(false);
            // Dimming halves the backdrop opacity: the target is 0.5 when the flag is true and 1.0
            // otherwise, and it is animated rather than applied at once.
            float targetAlpha = ((Boolean) dimmedState.getValue()).booleanValue() ? 0.5F : 1.0F;
            State alpha = u.i_2.b(targetAlpha, E0_2.q(1000, 0, app.ui5.E_2.b, 2), 0.0F, "HomeHeaderView.backdrop.alpha", composerImpl, 3072, 20);
            // The effect is keyed on the constant Unit.INSTANCE, so its key never changes between
            // recompositions. The loader is handed context, state, density and requestState, the
            // state the request on the next line is read from.
            S.w_2.f(Unit.INSTANCE, new WidgetSizeEffect(new WidgetSizeLoader(context, state, density, requestState)), composerImpl);
            coil.request.ImageRequest request = (coil.request.ImageRequest) requestState.getValue();
            androidx.compose.ui.layout.ContentScale contentScale = A0.m_2.a;
            composerImpl.V(-1134835712);
            Object onStateSlot = composerImpl.K();
            if (onStateSlot == empty) {
                // This callback is created once and reused. It captures both the dimmed flag and
                // the painter state, the same states the backdrop alpha and the crossfade read.
                onStateSlot = new KeyNavigationFunction(dimmedState, painterState, 0);
                composerImpl.f0(onStateSlot);
            }
            Function1 onState = (Function1) onStateSlot;
            composerImpl.r(false);
            composerImpl.W(236159766);
            Function1 transform = K3.b_2.c;
            // The image call receives the current request, which is null until something sets
            // requestState, together with the remembered onState callback.
            K3.q_2.g(request, K3.q_2.f(K3.B_2.a, composerImpl), transform, onState, contentScale, 1, composerImpl, 0);
            composerImpl.r(false);
            TweenSpec crossfadeSpec = E0_2.q(1000, 0, null, 6);
            Modifier modifier = e0.n_2.b;
            Modifier backdropModifier = scope.align(androidx.compose.foundation.layout.f_2.d(modifier, 0.75F), e0.b_2.c);
            composerImpl.V(-1134817906);
            // Unlike the lambdas above, this block is rebuilt whenever the alpha State object
            // differs, so the graphics layer reads the current animation.
            boolean alphaChanged = composerImpl.g(alpha);
            Object alphaBlockSlot = composerImpl.K();
            if (alphaChanged || alphaBlockSlot == empty) {
                alphaBlockSlot = new app.ui4.V_2(alpha, 3);
                composerImpl.f0(alphaBlockSlot);
            }
            Function1 alphaBlock = (Function1) alphaBlockSlot;
            composerImpl.r(false);
            // The backdrop is sized with fraction 0.75, aligned within the box, takes its alpha
            // from the layer block and draws through the shared cache drawer.
            Modifier backdrop = androidx.compose.ui.draw.a.e(androidx.compose.ui.graphics.a.o(backdropModifier, alphaBlock), HomeScreenFunction.Companion.getCacheDrawer());
            // The crossfade target is whatever painter painterState holds; a new painter fades in
            // using crossfadeSpec.
            app.di.modules2.A_2.e((androidx.compose.ui.graphics.painter.Painter) painterState.getValue(), backdrop, crossfadeSpec, "HomeHeaderView.crossFade", HomeComposables.groupsComposable, composerImpl, 28040, 0);
            // Column modifier: 48 followed by three zeros goes to a padding call, the result is
            // aligned in the box, then fraction modifiers of 0.5 and 0.4 apply. Children are
            // spaced 16 apart.
            Modifier columnModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.e(scope.align(androidx.compose.foundation.layout.a.r(modifier,
                    48, 0.0F, 0.0F, 0.0F, 14), e0.b_2.a), 0.5F), 0.4F);
            MeasurePolicy columnPolicy = z.x_2.a(z.l_2.g(16), e0.b_2.J, composerImpl, 6);
            int columnHash = composerImpl.P_2;
            CompositionLocalMap columnLocals = composerImpl.n();
            Modifier columnMaterialized = M6.v_2.e1(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = C0.i_2.b;
            // Emitting a layout node needs the composer's applier to be an Applier; without one,
            // this branch ends by throwing. The same result is reused for the row.
            boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                U0_2.K0();
                throw null;
            }
            composerImpl.Z();
            // Depending on O, the node is either built from nodeConstructor or i0() is called
            // instead; the row repeats this branch.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.i0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = C0.i_2.f;
            // Measure policy, locals, composite hash and modifier are written in this fixed order.
            // The hash is rewritten only when O is set or the stored value differs from
            // columnHash.
            app.di.modules2.A_2.m0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = C0.i_2.e;
            app.di.modules2.A_2.m0(composerImpl, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = C0.i_2.g;
            if (composerImpl.O || !g9.b_2.m(composerImpl.K(), columnHash)) {
                r.t_2.n(columnHash, composerImpl, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = C0.i_2.d;
            app.di.modules2.A_2.m0(composerImpl, columnMaterialized, setModifier);
            Modifier logoModifier = androidx.compose.foundation.layout.f_2.e(r.t_2.q(app.ui.lambda.A_2.a, modifier), 1.0F);
            Context logoContext = (Context) composerImpl.l(localContext);
            coil.request.ImageRequest.Builder logoRequestBuilder = new coil.request.ImageRequest.Builder(logoContext);
            // selectedGroup is read separately for the logo, the synopsis and the captions, and
            // each read has its own fallback for null.
            MutableState selectedGroup = state.selectedGroup;
            HomeHeaderState logoHeader = (HomeHeaderState) selectedGroup.getValue();
            // With no selected group, the request is built with null data.
            logoRequestBuilder.data(logoHeader != null ? logoHeader.logo : null);
            logoRequestBuilder.crossfade(true);
            coil.request.ImageRequest logoRequest = logoRequestBuilder.build();
            androidx.compose.ui.Alignment logoAlignment = e0.b_2.d;
            K3.q_2.c(logoRequest, logoModifier, HomeComposables.rowsComposable, a0.q_2.c(-2085444275, new A.i_2(state, 2), composerImpl), logoAlignment, composerImpl, 1597496, 129960);
            Modifier synopsisModifier = androidx.compose.foundation.layout.f_2.e(modifier, 1.0F);
            HomeHeaderState synopsisHeader = (HomeHeaderState) selectedGroup.getValue();
            String synopsis;
            if (synopsisHeader != null) {
                synopsis = synopsisHeader.synopsis;
            } else {
                synopsis = null;
            }
            // A null synopsis is shown as an empty string, so the text call always gets a non-null
            // value.
            N0_2.b(synopsis == null ? "" : synopsis, synopsisModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 3, null,
                    ((Typography) composerImpl.l(P0_2.a)).getBodySmall(), composerImpl, 48, 27696, 38908);
            // Caption row: fraction 1.0 plus a 0.75 draw modifier, with children spaced 6 apart.
            // It reuses hasApplier and the node setters from the column.
            Modifier captionRowModifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.f_2.e(modifier, 1.0F), 0.75F);
            MeasurePolicy rowPolicy = o0_2.b(z.l_2.g(6), e0.b_2.H, composerImpl, 6);
            int rowHash = composerImpl.P_2;
            CompositionLocalMap rowLocals = composerImpl.n();
            Modifier rowMaterialized = M6.v_2.e1(composerImpl, captionRowModifier);
            if (!hasApplier) {
                U0_2.K0();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.i0();
            }
            app.di.modules2.A_2.m0(composerImpl, rowPolicy, setMeasurePolicy);
            app.di.modules2.A_2.m0(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !g9.b_2.m(composerImpl.K(), rowHash)) {
                r.t_2.n(rowHash, composerImpl, rowHash, setHash);
            }
            app.di.modules2.A_2.m0(composerImpl, rowMaterialized, setModifier);
            composerImpl.V(-939950545);
            HomeHeaderState captionsHeader = (HomeHeaderState) selectedGroup.getValue();
            List captions;
            if (captionsHeader != null) {
                captions = captionsHeader.captions;
            } else {
                captions = null;
            }
            // Null captions become the shared empty list, so the loop simply runs zero times; each
            // caption is cast to String.
            for (Object caption : captions == null ? Z8.x_2.a : captions) {
                // The border color is a theme color passed with 0.5F, recomputed for each caption
                // from the composition locals.
                long borderColor = l0.ColorJoins.b(((animation.w_2) composerImpl.l(s3.y_2.a_2)).d(), 0.5F);
                androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material3.Shapes) composerImpl.l(e0_2.a)).getExtraSmall();
                androidx.compose.ui.graphics.SolidColor borderBrush = l0.ColorJoins.solid(borderColor);
                // Each chip gets a border of width 1 in the extra-small shape, then padding of 8
                // and 4 around the text.
                N0_2.b((String) caption, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.BorderJoins.element(1, borderBrush, shape), 8, 4), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.l(P0_2.a)).getBodySmall(), composerImpl, 0,
                        0, 65532);
            }
            // These calls close, in reverse order of opening, the caption group, the row node and
            // the column node.
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // When a restart scope exists, it stores a ContentFunction with the original arguments so
        // this composable can be re-run on its own.
        S.H0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ContentFunction(scope, state, changed, 0);
        }
    }
}

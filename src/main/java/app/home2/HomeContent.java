package app.home2;

import D0.H0_2;

import S.A1_2;
import S.B0_2;
import S.C1_2;
import S.k1_2;
import S.p0_2;
import S.z1_2;

import U6.U0_2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui3.N0_2;
import app.ui3.O0_2;
import app.ui3.P0_2;
import app.ui3.e0_2;

import app.ui4.n0_2;

import app.ui5.E0_2;
import app.ui5.V0_2;

import app.ui.lambda.o0_2;
import app.ui.lambda.q0_2;

/**
 * gradientColors holds two colors in a fixed order: the one from z_2.b first, then the one from
 * z_2.g.
 */
public abstract class HomeContent {
    public static final List gradientColors;

    static {
        int unusedColorField = l0.z_2.i;
        long firstColorValue = l0.z_2.b;
        l0.z_2 firstColor = new l0.z_2(firstColorValue);
        long secondColorValue = l0.z_2.g;
        gradientColors = x5.j_2.N(new l0.z_2[]{firstColor, new l0.z_2(secondColorValue)});
    }

    /**
     * Header content built from state.selectedGroup. While the selection is null, the logo request
     * gets null, the synopsis is empty and no captions are emitted.
     */
    public static final void Content(z.v_2 scope, HomeViewModel state, S.o_2 composer, int changed) {
        g9.b_2.A(scope, "<this>");
        g9.b_2.A(state, "state");
        S.u_2 composerImpl = (S.u_2) composer;
        composerImpl.X(-552913894);
        int dirty;
        // Bits 0x0e carry scope and bits 0x70 carry state. When the caller left them zero, they
        // are filled from g: 4 or 32 if it returns true, otherwise 2 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x5b masks both argument fields, and 18 is 2 | 16, meaning both are reported unchanged.
        // Only in that case, and when A() is also true, is the body skipped through P().
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.g(state) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            W0.b_2 density = (W0.b_2) composerImpl.l(H0_2.f);
            A1_2 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.l(localContext);
            composerImpl.V(-1134883423);
            // A slot equal to the empty sentinel means nothing is stored yet, so a holder is made
            // and written with f0. Later calls get the stored holder back and keep its value.
            Object painterSlot = composerImpl.K();
            n0_2 empty = S.n_2.a;
            C1_2 policy = C1_2.a;
            if (painterSlot == empty) {
                painterSlot = app.di.modules2.A_2.c0(null, policy);
                composerImpl.f0(painterSlot);
            }
            p0_2 painterState = (p0_2) painterSlot;
            Object requestSlot = r.t_2.h(composerImpl, false, -1134881215);
            if (requestSlot == empty) {
                requestSlot = app.di.modules2.A_2.c0(null, policy);
                composerImpl.f0(requestSlot);
            }
            p0_2 requestState = (p0_2) requestSlot;
            Object dimmedSlot = r.t_2.h(composerImpl, false, -1134879294);
            if (dimmedSlot == empty) {
                // The dimmed flag starts false, so targetAlpha starts at 1.0 and drops to 0.5 only
                // once the flag is true.
                dimmedSlot = app.di.modules2.A_2.c0(Boolean.FALSE, policy);
                composerImpl.f0(dimmedSlot);
            }
            p0_2 dimmedState = (p0_2) dimmedSlot;
            composerImpl.r(false);
            float targetAlpha = ((Boolean) dimmedState.getValue()).booleanValue() ? 0.5F : 1.0F;
            z1_2 alpha = u.i_2.b(targetAlpha, E0_2.q(1000, 0, app.ui5.E_2.b, 2), 0.0F, "HomeHeaderView.backdrop.alpha", composerImpl, 3072, 20);
            S.w_2.f(Unit.INSTANCE, new WidgetSizeLoader(density, state, context, requestState, null), composerImpl);
            U3.j_2 request = (U3.j_2) requestState.getValue();
            A0.l_2 contentScale = A0.m_2.a;
            composerImpl.V(-1134835712);
            Object onStateSlot = composerImpl.K();
            if (onStateSlot == empty) {
                // Built only once, because it captures only the remembered holders, which stay the
                // same objects across calls.
                onStateSlot = new KeyNavigationFunction(dimmedState, painterState, 0);
                composerImpl.f0(onStateSlot);
            }
            Function1 onState = (Function1) onStateSlot;
            composerImpl.r(false);
            composerImpl.W(236159766);
            K3.b_2 transform = K3.b_2.c;
            K3.q_2.g(request, K3.q_2.f(K3.B_2.a, composerImpl), transform, onState, contentScale, 1, composerImpl, 0);
            composerImpl.r(false);
            V0_2 crossfadeSpec = E0_2.q(1000, 0, null, 6);
            e0.n_2 modifier = e0.n_2.b;
            e0.q_2 backdropModifier = scope.a(androidx.compose.foundation.layout.f_2.d(modifier, 0.75F), e0.b_2.c);
            composerImpl.V(-1134817906);
            boolean alphaChanged = composerImpl.g(alpha);
            Object alphaBlockSlot = composerImpl.K();
            // Rebuilt whenever alpha changes, because the block captures alpha; otherwise the
            // stored block is reused.
            if (alphaChanged || alphaBlockSlot == empty) {
                alphaBlockSlot = new app.ui4.V_2(alpha, 3);
                composerImpl.f0(alphaBlockSlot);
            }
            Function1 alphaBlock = (Function1) alphaBlockSlot;
            composerImpl.r(false);
            e0.q_2 backdrop = androidx.compose.ui.draw.a.e(androidx.compose.ui.graphics.a.o(backdropModifier, alphaBlock), HomeScreenFunction.cacheDrawer);
            app.di.modules2.A_2.e((q0.b_2) painterState.getValue(), backdrop, crossfadeSpec, "HomeHeaderView.crossFade", HomeComposables.groupsComposable, composerImpl, 28040, 0);
            e0.q_2 columnModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.e(scope.a(androidx.compose.foundation.layout.a.r(modifier,
                    48, 0.0F, 0.0F, 0.0F, 14), e0.b_2.a), 0.5F), 0.4F);
            z.y_2 columnPolicy = z.x_2.a(z.l_2.g(16), e0.b_2.J, composerImpl, 6);
            int columnHash = composerImpl.P_2;
            B0_2 columnLocals = composerImpl.n();
            e0.q_2 columnMaterialized = M6.v_2.e1(composerImpl, columnModifier);
            C0.j_2.g.getClass();
            C0.h_2 nodeConstructor = C0.i_2.b;
            // hasApplier is computed once here and reused for the row node below. If K0 returns,
            // throw null raises a NullPointerException.
            boolean hasApplier = composerImpl.a instanceof S.f_2;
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
            C0.g_2 setMeasurePolicy = C0.i_2.f;
            app.di.modules2.A_2.m0(composerImpl, columnPolicy, setMeasurePolicy);
            C0.g_2 setLocals = C0.i_2.e;
            app.di.modules2.A_2.m0(composerImpl, columnLocals, setLocals);
            C0.g_2 setHash = C0.i_2.g;
            // The hash setter runs only on the O branch or when the stored value differs from
            // columnHash, not on every pass.
            if (composerImpl.O || !g9.b_2.m(composerImpl.K(), columnHash)) {
                r.t_2.n(columnHash, composerImpl, columnHash, setHash);
            }
            C0.g_2 setModifier = C0.i_2.d;
            app.di.modules2.A_2.m0(composerImpl, columnMaterialized, setModifier);
            e0.q_2 logoModifier = androidx.compose.foundation.layout.f_2.e(r.t_2.q(app.ui.lambda.A_2.a, modifier), 1.0F);
            Context logoContext = (Context) composerImpl.l(localContext);
            U3.h_2 logoRequestBuilder = new U3.h_2(logoContext);
            k1_2 selectedGroup = state.selectedGroup;
            HomeHeaderState logoHeader = (HomeHeaderState) selectedGroup.getValue();
            logoRequestBuilder.c(logoHeader != null ? logoHeader.logo : null);
            logoRequestBuilder.b(true);
            U3.j_2 logoRequest = logoRequestBuilder.a();
            e0.i_2 logoAlignment = e0.b_2.d;
            K3.q_2.c(logoRequest, logoModifier, HomeComposables.rowsComposable, a0.q_2.c(-2085444275, new A.i_2(state, 2), composerImpl), logoAlignment, composerImpl, 1597496, 129960);
            e0.q_2 synopsisModifier = androidx.compose.foundation.layout.f_2.e(modifier, 1.0F);
            HomeHeaderState synopsisHeader = (HomeHeaderState) selectedGroup.getValue();
            String synopsis;
            if (synopsisHeader != null) {
                synopsis = synopsisHeader.synopsis;
            } else {
                synopsis = null;
            }
            // A null synopsis is shown as an empty string.
            N0_2.b(synopsis == null ? "" : synopsis, synopsisModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 3, null,
                    ((O0_2) composerImpl.l(P0_2.a)).l, composerImpl, 48, 27696, 38908);
            e0.q_2 captionRowModifier = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.f_2.e(modifier, 1.0F), 0.75F);
            q0_2 rowPolicy = o0_2.b(z.l_2.g(6), e0.b_2.H, composerImpl, 6);
            int rowHash = composerImpl.P_2;
            B0_2 rowLocals = composerImpl.n();
            e0.q_2 rowMaterialized = M6.v_2.e1(composerImpl, captionRowModifier);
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
            // When no group is selected, Z8.x_2.a stands in for captions. Each element is cast to
            // String, so a caption that is not a String throws ClassCastException.
            for (Object caption : captions == null ? Z8.x_2.a : captions) {
                long borderColor = l0.z_2.b(((s3.w_2) composerImpl.l(s3.y_2.a_2)).d(), 0.5F);
                F.a shape = ((s3.d0_2) composerImpl.l(e0_2.a)).a;
                l0.e0_2 borderBrush = new l0.e0_2(borderColor);
                N0_2.b((String) caption, androidx.compose.foundation.layout.a.p(new BorderModifierNodeElement(1, borderBrush, shape), 8, 4), 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O0_2) composerImpl.l(P0_2.a)).l, composerImpl, 0,
                        0, 65532);
            }
            // These three closing calls match, innermost first, the caption-loop group, the row
            // and the column opened above. Keep them balanced with those openings.
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // Runs after either branch. A null restartScope stores nothing; otherwise ContentFunction
        // receives the original changed value, not dirty.
        S.H0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ContentFunction(scope, state, changed, 0);
        }
    }
}

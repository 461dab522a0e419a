/*
 * Draws alert content through two composer-driven functions and refreshes home-screen widgets from
 * stored alert state. ContentLayout emits one layout node, runs the caller's content, then calls
 * StateContent, which draws LoadedContent only once the state's result is a LoadedValue. Both
 * build $dirty from two-bit fields of $changed, skip when every field reads unchanged, and end by
 * storing an object holding their arguments. updateWidgets picks one display by priority, turns it
 * into three French lines, then fills views and a click PendingIntent per id.
 */
package widget;

import C3.q1_2;

import D.F_2;

import G.k_2;
import G.m0_2;
import G.r0_2;

import S.l_2;
import S.o_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.alert.AlertIntents;
import app.alert2.PackedIntPairs;

import app.widget.Alert;
import app.widget.AlertStatus;
import app.widget.Test;
import app.widget.TextLines;
import app.widget.WidgetState;
import app.widget.WidgetStateStore;

import fr.ixnonex.ui.MainActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import l0.v_2;

import o.InputKey;
import o.LoadedContent;
import o.LoadedValue;
import o.ResultState;
import o.ResultValue;
import o.ValueState;

import p0.u_2;

import model.ValueObject;

import r0.h_2;
import r0.i_2;

import ui.focus.n1_2;

public abstract class AlertWidgetUi {
	public static final void StateContent(ResultState state, T3.a_2 onAction, o_2 modifier, n1_2 focusState, G.o_2 composer, int $changed) {
		composer.W(645832757);
		int $dirty = $changed;
		if ((6 & $changed) == 0) {
			$dirty |= composer.f(state) ? 4 : 2;
		}
		if ((48 & $changed) == 0) {
			$dirty |= composer.h(onAction) ? 32 : 16;
		}
		$dirty |= 384;
		if ((3072 & $changed) == 0) {
			$dirty |= composer.h(focusState) ? 2048 : 1024;
		}
		o_2 usedModifier;
		// Each parameter owns a two-bit field, and 1170 is the all-unchanged pattern: state 2,
		// onAction 16, focusState 1024 plus the forced 384 give $dirty & 1171 = 1170, so the body
		// is skipped if composer.C() is true; a state giving 4 yields 1168 and reruns.
		if (($dirty & 1171) == 1170 && composer.C()) {
			composer.P();
			usedModifier = modifier;
		} else {
			l_2 companion = l_2.a;
			ResultValue result = (ResultValue) state.result.getValue();
			// Until the result is a LoadedValue nothing is drawn; the same arguments, with last
			// value 0 instead of the 1 used below, are stored in u.d before returning.
			if (!(result instanceof LoadedValue)) {
				r0_2 u = composer.u();
				if (u != null) {
					u.d = new o.a_2(state, onAction, companion, focusState, $changed, 0);
				}
				return;
			}
			boolean changed = composer.f(result);
			Object remembered = composer.L();
			// A new ValueState is built only when composer.f(result) is true or the slot holds
			// k_2.a, so an unchanged result reuses the earlier object.
			if (changed || remembered == k_2.a) {
				remembered = new ValueState(PackedIntPairs.roundPacked(((LoadedValue) result).value));
				composer.d0(remembered);
			}
			// Mask 8176 keeps the onAction, modifier and focusState fields but clears the state
			// field, because the first argument is now the ValueState rather than state.
			LoadedContent.Content((ValueState) remembered, onAction, companion, focusState, composer, $dirty & 8176);
			usedModifier = companion;
		}
		r0_2 u$iv = composer.u();
		if (u$iv == null) {
			return;
		}
		u$iv.d = new o.a_2(state, onAction, usedModifier, focusState, $changed, 1);
	}

	public static final void ContentLayout(ResultState state, T3.a_2 onAction, n1_2 focusState, o_2 modifier, boolean disabled, O.a_2 content, G.o_2 composer, int $changed) {
		composer.W(-84584070);
		int $dirty = $changed;
		if ((6 & $changed) == 0) {
			$dirty |= composer.f(state) ? 4 : 2;
		}
		if ((48 & $changed) == 0) {
			$dirty |= composer.h(onAction) ? 32 : 16;
		}
		if ((384 & $changed) == 0) {
			$dirty |= composer.h(focusState) ? 256 : 128;
		}
		// The modifier field is forced, here to 3072, and the body uses l_2.a; 74898 is the
		// unchanged pattern over the other five fields.
		$dirty |= 3072;
		if ((24576 & $changed) == 0) {
			$dirty |= composer.g(disabled) ? 16384 : 8192;
		}
		if ((196608 & $changed) == 0) {
			$dirty |= composer.h(content) ? 131072 : 65536;
		}
		o_2 usedModifier;
		if (($dirty & 74899) == 74898 && composer.C()) {
			composer.P();
			usedModifier = modifier;
		} else {
			l_2 m$iv = l_2.a;
			// Only a disabled layout extends the modifier with v_2.a over InputKey.INSTANCE and an
			// o.d_2 of state.
			o_2 modifier2 = disabled ? v_2.a(m$iv, InputKey.INSTANCE, new o.d_2(state, null)) : m$iv;
			u_2 measurePolicy = r.m_2.e(S.b_2.g, true);
			int h$iv = composer.N;
			m0_2 mCurrentCompositionLocalMap$iv = composer.m();
			o_2 materialized$iv = S.a_2.d(composer, modifier2);
			r0.n_2 factory$iv$iv = i_2.b;
			composer.X();
			if (composer.M) {
				composer.l(factory$iv$iv);
			} else {
				composer.g0();
			}
			G.d_2.R(composer, i_2.e, measurePolicy);
			G.d_2.R(composer, i_2.d, mCurrentCompositionLocalMap$iv);
			h_2 block$iv$iv = i_2.f;
			if (composer.M || !U3.i_2.a(composer.L(), h$iv)) {
				q1_2.q(h$iv, composer, h$iv, block$iv$iv);
			}
			G.d_2.R(composer, i_2.c, materialized$iv);
			// Shifting by 15 and masking with 14 moves the content field into the first slot:
			// 65536 becomes 2 and 131072 becomes 4.
			content.f(composer, ($dirty >> 15) & 14);
			// Bits in 126 carry the state and onAction fields as they are, while focusState's
			// field moves from slot three (128 to 512) to slot four (1024 to 4096) to match
			// StateContent's order; the modifier slot stays 0 with null.
			StateContent(state, onAction, null, focusState, composer, ($dirty & 126) | (($dirty << 3) & 7168));
			composer.q(true);
			usedModifier = m$iv;
		}
		r0_2 u = composer.u();
		if (u == null) {
			return;
		}
		u.d = new F_2(state, onAction, focusState, usedModifier, disabled, content, $changed);
	}

	/** Updates the given widget instances with the current alert state. */
	public static void updateWidgets(Context ctx, AppWidgetManager manager, int[] ids) {
		long now = System.currentTimeMillis();
		WidgetState st = WidgetStateStore.readState(ctx);
		AlertStatus nothing = AlertStatus.NONE;
		AlertStatus setup = AlertStatus.SETUP;
		ValueObject display = nothing;
		// Priority is an alert under 2 hours old (7200000 ms), then a test under 30 minutes old
		// (1800000 ms), then pending setup steps, else NONE; an alert from 3 hours ago falls
		// through to the test check.
		if (st.alertId != null && st.alertAt != null && now < st.alertAt + 7200000L) {
			display = new Alert(st.alertAt, st.alertId);
		} else if (st.testAt != null && now < st.testAt + 1800000L) {
			display = new Test(st.testAt, st.testSilent);
		} else if (st.setupLeft > 0) {
			display = setup;
		}
		TextLines t;
		if (display.equals(nothing)) {
			t = new TextLines("Aucune alerte", "autour de vous", "");
		} else if (display instanceof Alert) {
			Alert alert = (Alert) display;
			// Minutes are floored and clamped at 0 for future timestamps: 0 gives "à l'instant",
			// 45 gives "il y a 45 min", 135 gives "il y a 2 h 15".
			long min = Math.max(0L, (now - alert.since) / 60000);
			String ago = min < 1
					? "à l'instant"
					: min < 60
							? "il y a " + min + " min"
							: String.format("il y a %d h %02d", min / 60, min % 60);
			t = new TextLines("Alerte en cours", "près de chez vous", ago);
		} else if (display.equals(setup)) {
			t = new TextLines("Réglages à finir", "pour recevoir", "les alertes");
		} else if (display instanceof Test) {
			Test test = (Test) display;
			ZonedDateTime at = Instant.ofEpochMilli(test.at).atZone(WidgetStateStore.zone);
			LocalDate today = Instant.ofEpochMilli(now).atZone(WidgetStateStore.zone).toLocalDate();
			// getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so weekDays needs
			// seven entries starting with Monday.
			String day = at.toLocalDate().equals(today)
					? "aujourd'hui"
					: (String) WidgetStateStore.weekDays.get(at.getDayOfWeek().getValue() - 1);
			String hm = String.format("%d h %02d", at.getHour(), at.getMinute());
			String line2 = test.silent
					? q1_2.f(day, ", test silencieux")
					: day + " à " + hm;
			t = new TextLines("Test de la sirène", line2, "ce n'est pas une alerte");
		} else {
			// Every assignment of display above yields one of the four handled cases, so the shown
			// code never reaches this branch.
			throw new G3.d_2();
		}

		for (int id : ids) {
			Bundle opts = manager.getAppWidgetOptions(id);
			// Missing size options default to 110, so only a stored minimum height or width under
			// 100 hides the two views below.
			boolean tooSmall = opts.getInt("appWidgetMinHeight", 110) < 100
					|| opts.getInt("appWidgetMinWidth", 110) < 100;
			RemoteViews views = new RemoteViews(ctx.getPackageName(), 2131230729);
			views.setInt(2131099751, "setBackgroundResource", display instanceof Alert
					? 2131034163
					: 2131034162);
			// Alerts show three bars, tests two, others none; for a test, bars 0 and 1 get
			// visibility 0 and bar 2 gets 8.
			int bars = display instanceof Alert
					? 3
					: display instanceof Test ? 2 : 0;
			boolean isTest = display instanceof Test;

			for (int i = 0; i < 3; ++i) {
				int[] barIds = new int[]{2131099744, 2131099745, 2131099746};
				int barId = barIds[i];
				views.setViewVisibility(barId, i < bars ? 0 : 8);
				int drawable = isTest
						? ((Number) H3.n_2.g(new Integer[]{2131034157, 2131034158, 2131034158}).get(i)).intValue()
						: ((Number) H3.n_2.g(new Integer[]{2131034159, 2131034160, 2131034161}).get(i)).intValue();
				views.setImageViewResource(barId, drawable);
			}

			views.setViewVisibility(2131099721, display.equals(setup) ? 0 : 8);
			views.setViewVisibility(2131099752, tooSmall ? 8 : 0);
			views.setViewVisibility(2131099750, tooSmall ? 8 : 0);
			String title = t.title;
			views.setTextViewText(2131099753, title);
			views.setTextColor(2131099753, display instanceof Alert
					? -1891285
					: -14935010);
			views.setTextViewText(2131099748, t.line1);
			views.setTextViewText(2131099749, t.line2);
			ArrayList<String> parts = new ArrayList<>();
			for (Object part : H3.n_2.g(new String[]{title, t.line1, t.line2})) {
				if (((String) part).length() > 0) {
					parts.add((String) part);
				}
			}
			views.setContentDescription(2131099751, H3.m_2.x(parts, ", ", null, null, null, 62));
			G3.i_2 dest;
			// Each destination uses its own request code (41, 42, 40), so the three PendingIntents
			// do not replace one another.
			if (display instanceof Alert) {
				dest = new G3.i_2(41, AlertIntents.createAlertIntent(ctx, ((Alert) display).id));
			} else if (display.equals(setup)) {
				dest = new G3.i_2(42, new Intent(ctx, MainActivity.class).setAction("fr.ixnonex.SETUP"));
			} else {
				dest = new G3.i_2(40, new Intent(ctx, MainActivity.class).setAction("android.intent.action.MAIN"));
			}

			PendingIntent pending = PendingIntent.getActivity(
					ctx, ((Number) dest.g).intValue(), ((Intent) dest.h).addFlags(268435456), 67108864 | 134217728);
			views.setOnClickPendingIntent(2131099751, pending);
			manager.updateAppWidget(id, views);
		}
	}
}

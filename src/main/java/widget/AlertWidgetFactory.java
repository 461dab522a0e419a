package widget;

import A0.q_2;

import I2.f_2;
import I2.t_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class AlertWidgetFactory implements f_2 {
	public static final AlertWidgetFactory INSTANCE = new AlertWidgetFactory();

	@Override
	public Object i(q_2 container) {
		Set set = container.g(t_2.a(AlertWidgetUi.class));
		// A new factory is returned rather than INSTANCE, and only when the set is empty.
		AlertWidgetFactory factory = new AlertWidgetFactory();
		new HashMap<>();
		new HashMap<>();
		Iterator iterator = set.iterator();
		// No element of the set can be an AlertWidgetUi, so the first one always fails the cast.
		if (iterator.hasNext()) {
			// A null element throws NullPointerException here instead.
			iterator.next().getClass();
			throw new ClassCastException();
		}
		return factory;
	}
}

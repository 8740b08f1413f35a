// Stand-in: FML's mod loading, not the real FML. It creates a @Mod class, fills its
// @Mod.Instance fields and hands each lifecycle event to its @Mod.EventHandler methods.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Loader {
	private static final List<Object> mods = new ArrayList<>();

	public static void load(Class<?> modClass) throws ReflectiveOperationException {
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields())
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
		mods.add(mod);
	}

	public static void post(Object event) throws ReflectiveOperationException {
		for (Object mod : mods)
			for (Method method : mod.getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
	}
}

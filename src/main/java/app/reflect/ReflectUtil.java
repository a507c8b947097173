package app.reflect;

import java.lang.reflect.Field;

public final class ReflectUtil {
    // Value of the field name declared on instance's class or a superclass, or null when there is
    // no such field or the value is not of type.
    public static Object getField(Class type, Object instance, String name) {
        for (Class c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(instance);
                return type.isInstance(value) ? value : null;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}

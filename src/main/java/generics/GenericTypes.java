/*
 * Creates an instance of a class named as a generic type argument, in two reflective steps. First
 * the superclass chain is walked to find the type. Then its public constructors are scanned for
 * one whose parameter count and types fit args.
 */
package generics;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具：按类的泛型参数创建实例（Presenter 由其 (IView) 构造方法创建）
 */
public class GenericTypes {

    /**
     * 取 clazz 向上第一个带泛型参数的父类的第 index 个参数，并用与 args 匹配的构造方法创建它
     */
    public static Object getTypeArgument(Class<?> clazz, int index, Object... args) {
        Class<?> type = null;
        // The walk stops at the first ancestor with a parameterized superclass. For
        // BindPhoneActivity with index 0, it finds BindPhonePresenter from
        // BasePresenterActivity<BindPhonePresenter>.
        for (Class<?> c = clazz; c != null && type == null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[index];
                // A type variable or wildcard leaves type null, and the walk goes on to the next
                // ancestor.
                if (arg instanceof Class) {
                    type = (Class<?>) arg;
                } else if (arg instanceof ParameterizedType) {
                    type = (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        if (type == null) {
            throw new IllegalStateException("没有找到泛型参数：" + clazz.getName());
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length != args.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < params.length && match; i++) {
                // A null argument matches any parameter type, so the first listed constructor of
                // the right length wins.
                match = args[i] == null || params[i].isInstance(args[i]);
            }
            if (match) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("无法创建 " + type.getName(), e);
                }
            }
        }
        throw new IllegalStateException("没有匹配的构造方法：" + type.getName());
    }
}

package mx.jalnenia.notaremision.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Date;

import mx.jalnenia.notaremision.R;

/**
 * Every layout that the app's DataBinderMapperImpl knows is inflated through DataBindingUtil, gets
 * a sample value for each of its variables and is bound. A layout whose tags, ids or view types
 * disagree with its hand-written binding class fails here: a slot out of range, a failed cast, a
 * view field left null, or a binding tag that no slot took.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /** The activity the screens run in, with the app's light theme (as MainActivity has it). */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        DataBinderMapper mapper = new mx.jalnenia.notaremision.DataBinderMapperImpl();

        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int layoutId = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                assertNotNull(name + ": no binding", binding);
                for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
                    if (Modifier.isAbstract(setter.getModifiers()) && setter.getName().startsWith("set")
                            && setter.getParameterTypes().length == 1) {
                        setter.invoke(binding, sample(setter.getParameterTypes()[0], activity));
                    }
                }
                binding.setLifecycleOwner(activity);
                binding.executePendingBindings();
            } catch (Exception | Error e) {
                throw new AssertionError(name + ": " + e, e);
            }
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(name + "." + field.getName() + " is not in the layout", field.get(binding));
                    }
                }
            }
            assertNoBindingTagLeft(name, binding.getRoot());
            bound++;
        }
        assertEquals(28, bound);
    }

    /** Bound views carry their binding_N tag until their binding class takes the slot and clears it. */
    private static void assertNoBindingTagLeft(String layout, View view) {
        Object tag = view.getTag();
        assertFalse(layout + ": tag " + tag + " left on " + view,
                tag instanceof String && (((String) tag).startsWith("binding_") || ((String) tag).startsWith("layout/")));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assertNoBindingTagLeft(layout, group.getChildAt(i));
            }
        }
    }

    /**
     * A value for a binding variable: a do-nothing listener for interfaces, else an instance built
     * with its first public constructor (Context parameters get the activity, others null or zero),
     * with its String and Date setters filled in. Types that cannot be built this way bind null.
     */
    private static Object sample(Class<?> type, Context context) {
        if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return "sample " + type.getSimpleName();
                    default: return zero(method.getReturnType());
                }
            });
        }
        try {
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?>[] parameters = constructor.getParameterTypes();
            Object[] args = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                args[i] = Context.class.isAssignableFrom(parameters[i]) ? context : zero(parameters[i]);
            }
            Object value = constructor.newInstance(args);
            for (Method setter : type.getMethods()) {
                if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1) {
                    if (setter.getParameterTypes()[0] == String.class) {
                        setter.invoke(value, "Muestra");
                    } else if (setter.getParameterTypes()[0] == Date.class) {
                        setter.invoke(value, new Date());
                    }
                }
            }
            return value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }
}

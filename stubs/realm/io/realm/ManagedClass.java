// Part of the in-memory stand-in for Realm Java (stubs/realm, see its README.md); no Realm class.
// Real Realm hands out a managed object as an instance of a generated subclass of its model class (the proxy), so
// code that asks a managed object's class for its superclass finds the model class. The checked-in proxies keep their
// values in rows and some override the models' accessors, while the Store keeps values in the models' fields: here a
// managed object is an instance of an empty subclass of its model class, defined at run time in the model's package.
package io.realm;

import io.realm.exceptions.RealmException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ManagedClass {
    private static final Map<Class<?>, Class<?>> SUBCLASSES = new ConcurrentHashMap<>();

    private ManagedClass() {
    }

    /** The class of the managed objects of model, defined once per model class. */
    static Class<?> of(Class<?> model) {
        return SUBCLASSES.computeIfAbsent(model, ManagedClass::define);
    }

    static boolean isManagedClass(Class<?> clazz) {
        return clazz.getSuperclass() != null && SUBCLASSES.get(clazz.getSuperclass()) == clazz;
    }

    private static Class<?> define(Class<?> model) {
        try {
            return MethodHandles.privateLookupIn(model, MethodHandles.lookup()).defineClass(classFile(model));
        } catch (IllegalAccessException | IOException e) {
            throw new RealmException("Could not define the managed class of " + model.getName(), e);
        }
    }

    /** The class file of: public class Model$RealmProxy extends Model { public Model$RealmProxy() { super(); } } */
    private static byte[] classFile(Class<?> model) throws IOException {
        String superName = model.getName().replace('.', '/');
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0xCAFEBABE);
        out.writeShort(0);
        out.writeShort(52);
        // Constant pool (9 entries): #2 this class, #4 superclass, #8 the superclass's no-argument constructor.
        out.writeShort(10);
        out.writeByte(1);
        out.writeUTF(superName + "$RealmProxy");
        out.writeByte(7);
        out.writeShort(1);
        out.writeByte(1);
        out.writeUTF(superName);
        out.writeByte(7);
        out.writeShort(3);
        out.writeByte(1);
        out.writeUTF("<init>");
        out.writeByte(1);
        out.writeUTF("()V");
        out.writeByte(12);
        out.writeShort(5);
        out.writeShort(6);
        out.writeByte(10);
        out.writeShort(4);
        out.writeShort(7);
        out.writeByte(1);
        out.writeUTF("Code");
        // public class, this #2, super #4, no interfaces, no fields, one method.
        out.writeShort(0x0021);
        out.writeShort(2);
        out.writeShort(4);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(1);
        // public <init>()V { aload_0; invokespecial #8; return } (stack 1, locals 1), no attributes left.
        out.writeShort(0x0001);
        out.writeShort(5);
        out.writeShort(6);
        out.writeShort(1);
        out.writeShort(9);
        out.writeInt(17);
        out.writeShort(1);
        out.writeShort(1);
        out.writeInt(5);
        out.write(new byte[]{0x2A, (byte) 0xB7, 0, 8, (byte) 0xB1});
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(0);
        return bytes.toByteArray();
    }
}

// Stand-in for Glide's Transformation (obfuscated name): turns a loaded resource into another.
package f.c.a.m;

public interface m_2<T> {
    T a(T resource);
}

// Stand-in for Glide's MultiTransformation (obfuscated name): several transformations applied in order.
package f.c.a.m;

public class h_2<T> implements m_2<T> {
    private final m_2<T>[] transformations;

    @SafeVarargs
    public h_2(m_2<T>... transformations) {
        this.transformations = transformations;
    }

    @Override
    public T a(T resource) {
        for (m_2<T> t : transformations) {
            resource = t.a(resource);
        }
        return resource;
    }
}

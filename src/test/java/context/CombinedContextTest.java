/*
 * Tests CombinedContext, which pairs two coroutine context elements, using a kotlinx CoroutineName
 * or dispatcher together with a private Tag element keyed by TAG. The tests cover lookup by key,
 * fold order, minusKey, equality that ignores argument order, and plus with replacement and with
 * an empty context.
 */
package context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class CombinedContextTest {
    /**
     * An anonymous key object, compared by identity, so only Tag elements match it.
     */
    private static final CoroutineContext.Key<Tag> TAG = new CoroutineContext.Key<Tag>() { };

    private static final class Tag extends AbstractCoroutineContextElement {
        final String value;

        Tag(String value) {
            super(TAG);
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @Test
    public void getFoldMinusKeyAndEquals() {
        CoroutineName name = new CoroutineName("n");
        Tag tag = new Tag("t");
        CombinedContext context = new CombinedContext(tag, name);

        assertSame(name, context.get(CoroutineName.Key));
        assertSame(tag, context.get(TAG));
        // fold visits the name before the tag even though the tag was passed first, which gives
        // "CoroutineName(n)|t|".
        assertEquals("CoroutineName(n)|t|", context.fold("", (acc, element) -> acc + element + "|"));
        // Removing one key returns the other element itself, not a one-element wrapper around it.
        assertSame(name, context.minusKey(TAG));
        assertSame(tag, context.minusKey(CoroutineName.Key));
        // Removing a key that is not present returns the same instance unchanged.
        assertSame(context, context.minusKey(kotlinx.coroutines.Job.Key));
        // Equality holds with the two elements swapped, so the order of the arguments does not
        // matter.
        assertEquals(new CombinedContext(name, tag), context);
        assertNotEquals(new CombinedContext(new Tag("other"), name), context);
    }

    @Test
    public void plusReplacesSameKeyAndKeepsTheInterceptorLast() {
        CombinedContext context = new CombinedContext(new Tag("old"), Dispatchers.getUnconfined());
        CoroutineContext sum = context.plus(new CombinedContext(new Tag("new"), new CoroutineName("n")));
        assertEquals("new", sum.get(TAG).value);
        // After the sum, the new Tag has replaced the old one, and the unconfined dispatcher is
        // the outer element.
        assertSame(Dispatchers.getUnconfined(), ((CombinedContext) sum).element);
        assertSame(context, context.plus(EmptyCoroutineContext.INSTANCE));
        assertNull(new CombinedContext(new Tag("t"), new CoroutineName("n")).get(kotlinx.coroutines.Job.Key));
    }
}

/*
 * Immutable linked list of coroutine context elements: each node holds one element plus the
 * context to its left, and equals and size treat the innermost left as a single element. Lookups
 * and removal walk outward-in along left, fold visits elements innermost first, and merging
 * another context starts from this chain and is handed to ContextMerger.MERGE_CONTEXTS.
 */
package app.context.chain

import app.datastore.ContextMerger
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextChain(
  val element: CoroutineContext.Element,
  val left: CoroutineContext,
) : CoroutineContext, Serializable {

  /**
   * Recurses into left before applying op to this node's element, so for a chain C over B over A
   * the op sees A, then B, then C.
   */
  override fun <R> fold(initial: R, op: (R, CoroutineContext.Element) -> R): R =
    op(left.fold(initial, op), element)

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var current: ContextChain = this
    while (true) {
      // The outermost match wins, and the loop stands in for recursion along the chain.
      current.element.get(key)?.let { return it }
      val next = current.left
      if (next !is ContextChain) return next[key]
      current = next
    }
  }

  override fun plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this else context.fold<Any?>(this, ContextMerger.MERGE_CONTEXTS) as CoroutineContext

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    element[key]?.let { left } ?: run {
      left.minusKey(key).takeIf { it !== left }?.let { stripped ->
        when {
          stripped === EmptyCoroutineContext -> element
          else -> ContextChain(element = element, left = stripped)
        }
      } ?: this
    }

  // Equal when both chains have the same size and every element of this chain is found in the other one.
  override fun equals(other: Any?): Boolean = this === other || other is ContextChain && other.size == size && run {
    var cur: CoroutineContext = this
    while (cur is ContextChain) {
      if (other[cur.element.key] != cur.element) return false
      cur = cur.left
    }
    val last = cur as CoroutineContext.Element
    other[last.key] == last
  }

  override fun hashCode(): Int {
    return left.hashCode() + element.hashCode()
  }

  override fun toString(): String = buildString {
    append("[")
    append(fold<Any?>("", ContextMerger.JOIN_ELEMENTS))
    append("]")
  }

  // Number of elements in the chain; the innermost left context counts as one.
  private val size: Int
    get() {
      // Starts at 2 for this node's element and the innermost left, so C over B over A counts 3.
      var count = 2
      var cur = this
      while (true) {
        val next = cur.left
        if (next !is ContextChain) return count
        cur = next
        count++
      }
    }
}

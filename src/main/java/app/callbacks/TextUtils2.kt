/*
 * Collects unrelated helpers behind one class: the instance methods answer the six implemented
 * interfaces, and the companion holds static checks, number and byte utilities, text scanners, and
 * reflection, serialization, coroutine, Compose, color and Custom Tabs helpers. Most helpers stand
 * alone, but several form chains. decodePolymorphic reads the discriminator through
 * getClassDiscriminator and resolves it with findPolymorphicDecoder, which ends in
 * throwSubclassNotFound. unboxIfInline goes through getExtensionOrDispatchType,
 * getJavaClassForInline, getInlineClassJavaClass and getUnboxMethod, and partialIsValidUtf8 hands
 * a truncated tail to incompleteStateAt and incompleteState. buildCustomTabsIntent calls the
 * callback's onPackage before openCustomTabsSession waits on that same callback's latch; the
 * AtomicLong helpers share only the counter the caller passes in.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.support.customtabs.ICustomTabsService
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.browser.AccountInfoProvider
import app.browser.CustomTabCallback
import app.logging.Logger
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmInstant
import java.io.Closeable
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.multiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.resolve.isGetterOfUnderlyingPropertyOfValueClass
import kotlin.reflect.jvm.internal.impl.resolve.isInlineClass
import kotlin.reflect.jvm.internal.impl.resolve.isInlineClassType
import kotlin.reflect.jvm.internal.impl.resolve.isUnderlyingPropertyOfInlineClass
import kotlin.reflect.jvm.internal.impl.resolve.isValueClassType
import kotlin.reflect.jvm.internal.impl.resolve.needsMfvcFlattening
import kotlin.reflect.jvm.internal.impl.resolve.unsubstitutedUnderlyingType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.asSimpleType
import org.mongodb.kbson.BsonObjectId

/**
 * The class declares no fields, so every instance behaves the same. Each override below answers
 * one of the implemented interfaces.
 */
class TextUtils2() : w8.a_2, cn.b_2, ObjectConstructor<Any>, hh.r3_2, zh.h_2<Any?, Any?>, pd.a_2<Any?, Any?> {

  /**
   * The label is accepted but not stored; it delegates to the empty primary constructor.
   */
  constructor(label: String?) : this()

  /**
   * Level 0 goes through makeMessage, which joins the arguments only from level 3 up, so this
   * builds an empty string.
   */
  fun logVerbose(vararg args: Any?) {
    makeMessage(0, *args)
  }

  /**
   * Level 1 is also below makeMessage's threshold of 3, so the arguments are never joined.
   */
  fun logDebug(vararg args: Any?) {
    makeMessage(1, *args)
  }

  // Messages are not recorded.
  fun logMessage(message: String) {
  }

  /**
   * Clamps the requested size into 4096..1048576 before it reaches ih.o_2. For example, 100
   * becomes 4096, 65536 stays 65536 and 2,000,000 becomes 1048576.
   */
  override fun a(size: Int): ih.o_2 {
    val bounded = Math.min(1048576, Math.max(4096, size))
    return ih.o_2(rn.g_2(), bounded)
  }

  /**
   * The input must be a List, or the cast throws ClassCastException. An empty list returns
   * ii.p_2.a. Otherwise the result is vh.k_2.n(true) only when every element's b is true, and
   * vh.k_2.n(false) as soon as one element's b is false.
   */
  override fun apply(value: Any?): Any? {
    val list = value as List<*>
    if (!list.isEmpty()) {
      val iterator = list.iterator()
      // Elements whose b is true are skipped with continue. The loop ends on the first false
      // element or when the iterator runs out, so there is a single return from inside it.
      while (true) {
        val allDone: Boolean
        if (iterator.hasNext()) {
          // Each element is cast to ng.a_2, so a list holding any other type fails here with
          // ClassCastException.
          if ((iterator.next() as ng.a_2).b) {
            continue
          }
          allDone = false
        } else {
          allDone = true
        }
        return vh.k_2.n(allDone)
      }
    }
    return ii.p_2.a
  }

  override fun b(number: String?): String? {
    return PhoneNumberUtils.formatNumber(number)
  }

  override fun c(call: cn.g0_2?, response: cn.d0_2) {
  }

  /**
   * Returns a fresh empty TreeSet on every call. It uses natural ordering, so elements added later
   * must be mutually Comparable.
   */
  override fun construct(): Any {
    return TreeSet<Any?>()
  }

  /**
   * Logs a failed task under the tag "FirebaseCrashlytics" together with the task's exception. It
   * returns null whether or not the task succeeded.
   */
  override fun g(task: Task<Any?>): Any? {
    if (!task.isSuccessful) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
    }
    return null
  }

  companion object {
    @JvmStatic
    fun checkFromToIndex(start: Int, end: Int, size: Int) {
      if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
          if (start < 0 || start > size) {
            outOfBoundsMessage(start, size, "start index")
          } else if (end < 0 || end > size) {
            outOfBoundsMessage(end, size, "end index")
          } else {
            s8.d_2.w(
              "end index (%s) must not be less than start index (%s)",
              end,
              start
            )
          }
        )
      }
    }

    // Maps public Realm value types to the types used for storage.
    @JvmStatic
    fun toStorageType(kClass: KClass<*>): KClass<*> {
      // Both nj.d1_2 and ObjectId map to BsonObjectId. Any class not listed in the when exits
      // early through its else branch and is returned unchanged.
      var type = kClass
      if (type == nj.d1_2::class || type == ObjectId::class) {
        type = BsonObjectId::class
      } else {
        val storage: KClass<*> = when {
          type == nj.p2_2::class -> bk.i_2::class
          type == nj.w1_2::class -> RealmInstant::class
          type == lj.a_2::class || type == oj.e_2::class || type == DynamicMutableRealmObject::class -> bk.a_2::class
          type == nj.j1_2::class -> bk.c_2::class
          else -> return type
        }
        type = storage
      }
      return type
    }

    @JvmStatic
    fun checkStateWithValue(
      value: Int, valid: Boolean,
      message: String?
    ) {
      // The value and message go to s8.d_2.w, and its result becomes the IllegalStateException
      // message only when valid is false.
      if (!valid) {
        throw IllegalStateException(s8.d_2.w(message, value))
      }
    }

    @JvmStatic
    fun runBlockingEmpty(block: Function2<Any?, Any?, Any?>): Any? {
      return h8.a_2.d1(hk.g_2.a, block)
    }

    @JvmStatic
    fun checkStateWithObject(
      obj: Any?,
      message: String?,
      valid: Boolean
    ) {
      // Works like checkStateWithValue, but passes an arbitrary object instead of an Int to
      // s8.d_2.w.
      if (!valid) {
        throw IllegalStateException(s8.d_2.w(message, obj))
      }
    }

    @JvmStatic
    fun indexOfLinkEnd(start: Int, text: CharSequence): Int {
      // Scans a link destination from start and returns the index just past it, or -1 when there
      // is none. Text in angle brackets ends after the closing '>'. Bare text ends at a space,
      // NUL, control character or unbalanced ')'. For example, "<x>" from 0 gives 3, and "(a)b c"
      // from 0 gives 4.
      var index = start
      val length = text.length
      var result = -1
      // A start at or beyond the end of the text has nothing to scan.
      if (index >= length) {
        return -1
      }
      if (text[index] == '<') {
        while (true) {
          index++
          if (index >= text.length) {
            return -1
          }
          val c = text[index]
          // A newline or a second '<' before the closing '>' makes the bracketed form invalid.
          if (c == '\n' || c == '<') {
            return -1
          }
          if (c == '>') {
            break
          }
          if (c != '\\') {
            continue
          }
          val next = index + 1
          // A backslash makes the scan skip the next character, but only when h8.a_2.G0 accepts
          // that next position.
          if (h8.a_2.G0(next, text)) {
            index = next
          }
        }
        // Moves past the '>' so the caller gets the exclusive end.
        index++
        return index
      }
      var depth = 0
      var position = index
      while (position < text.length) {
        val c = text[position]
        if (c != '\u0000' && c != ' ') {
          if (c == '\\') {
            val next = position + 1
            if (h8.a_2.G0(next, text)) {
              position = next
            }
            position++
            continue
          }
          if (c == '(') {
            // Opening parentheses are counted. More than 32 levels of nesting stop the scan with
            // -1, because result is still -1 at this point.
            if (++depth > 32) {
              return result
            }
            position++
            continue
          }
          if (c != ')') {
            if (!Character.isISOControl(c)) {
              position++
              continue
            }
            // A control character right at the start means an empty destination, which gives -1.
            // Later in the text it ends the destination at its position.
            if (position == index) {
              return result
            }
          } else if (depth != 0) {
            // A ')' that closes an earlier '(' is part of the destination. A ')' seen at depth 0
            // falls through and ends the destination there, even at the start position.
            depth--
            position++
            continue
          }
        } else if (position == index) {
          return result
        }
        result = position
        return result
      }
      // Reaching the end of the text without a terminator makes the whole remainder the
      // destination.
      result = text.length
      return result
    }

    @JvmStatic
    fun checkStateMessage(message: String?, check: Boolean) {
      if (!check) {
        // Kotlin's toString on a null message yields "null", so a null message still produces an
        // exception.
        throw IllegalStateException(message.toString())
      }
    }

    @JvmStatic
    fun indexOfCharSetEnd(start: Int, text: CharSequence): Int {
      var index = start
      while (index < text.length) {
        when (text[index]) {
          '[' -> return -1
          '\\' -> {
            val next = index + 1
            if (h8.a_2.G0(next, text)) {
              index = next
            }
          }
          ']' -> return index
        }
        index++
      }
      return text.length
    }

    @JvmStatic
    fun getClassDiscriminator(serialDescriptor: sm.e_2, json: vm.a_2): String {
      // The first vm.e_2 annotation on the descriptor decides the discriminator key. Without one,
      // the key falls back to json.a.j.
      for (annotation in serialDescriptor.annotations) {
        if (annotation is vm.e_2) {
          return annotation.discriminator
        }
      }
      return json.a.j
    }

    @JvmStatic
    fun indexOfClosing(delimiter: Char, start: Int, text: CharSequence): Int {
      var index = start
      while (index < text.length) {
        val c = text[index]
        val next = index + 1
        // An escaped character is skipped as a pair, so an escaped delimiter never ends the
        // search.
        if (c == '\\' && h8.a_2.G0(next, text)) {
          index = next
        } else {
          if (c == delimiter) {
            return index
          }
          if (delimiter == ')' && c == '(') {
            return -1
          }
        }
        index++
      }
      return text.length
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
      if (closeable != null) {
        // With no pending cause, a failure in close propagates to the caller.
        if (cause == null) {
          closeable.close()
        } else {
          try {
            closeable.close()
          } catch (closeException: Throwable) {
            // With a pending cause, a failure in close does not propagate here. Both throwables
            // are handed to a1.s0_2.h.
            a1.s0_2.h(cause, closeException)
          }
        }
      }
    }

    @JvmStatic
    fun shadow(modifier: v0.f_2, elevation: Float, shape: a1.j1_2): v0.f_2 {
      val shadowColor: Long = a1.v0_2.a
      // Only a strictly positive elevation adds the layer. An elevation of zero or below returns
      // the modifier unchanged, and both color arguments receive the same a1.v0_2.a value.
      return if (elevation.compareTo(0f) > 0) {
        q1.v1_2.a(
          modifier,
          q1.v1_2.a_5,
          androidx.compose.ui.graphics.a_2.a(x0.l_2(elevation, shape, false, shadowColor, shadowColor))
        )
      } else modifier
    }

    @JvmStatic
    fun unboxIfInline(obj: Any?, callableMemberDescriptor: CallableMemberDescriptor): Any? {
      // An underlying property of an inline class returns the value as given, without an unbox
      // call.
      if (callableMemberDescriptor is PropertyDescriptor && callableMemberDescriptor.isUnderlyingPropertyOfInlineClass()) {
        return obj
      }
      var result = obj
      // The receiver type decides whether unboxing happens. When there is no receiver, or the
      // receiver is not an inline class that getJavaClassForInline accepts, the object passes
      // through untouched.
      val extensionOrDispatchType = getExtensionOrDispatchType(callableMemberDescriptor)
      if (extensionOrDispatchType != null) {
        val inlineClassJavaClass = getJavaClassForInline(extensionOrDispatchType)
        if (inlineClassJavaClass != null) {
          // Calls the class's "unbox-impl" method reflectively on the object.
          result = getUnboxMethod(inlineClassJavaClass, callableMemberDescriptor).invoke(result)
        }
      }
      return result
    }

    @JvmStatic
    fun startUndispatched(
      coroutine: jm.w_2<*>,
      receiver: jm.w_2<*>,
      block: Function2<Any?, Any?, Any?>
    ): Any? {
      var result: Any?
      try {
        // Runs the block directly in the caller with receiver and coroutine, without dispatching.
        // A throw is wrapped as em.s_2(e, false) so it follows the same completion path as a
        // returned value.
        result = block.invoke(receiver, coroutine)
      } catch (e: Throwable) {
        result = em.s_2(e, false)
      }
      var outcome: Any? = ik.a_2.COROUTINE_SUSPENDED
      // A suspended block returns COROUTINE_SUSPENDED straight away. Otherwise coroutine.h0 takes
      // the result, and em.j_2.c also yields COROUTINE_SUSPENDED.
      if (result !== outcome) {
        val state = coroutine.h0(result)
        if (state !== em.j_2.c) {
          // When the state is an em.s_2, its a is thrown. Any other state is returned through
          // em.j_2.a.
          if (state is em.s_2) {
            throw state.a
          }
          outcome = em.j_2.a(state)
        }
      }
      return outcome
    }

    @JvmStatic
    fun defaultColors(composer: i0.i_2): f0.n0_2 {
      // Each composer.e call here is matched by a composer.D call before the method returns, and
      // the two pairs nest in that order.
      composer.e(469524104)
      val startMarker = i0.e0_2.a_5
      val keys = arrayOfNulls<Any>(5)
      val colorsLocal = f0.a0_2.a_5
      val baseColor = (composer.k(colorsLocal) as f0.z_2).e()
      // The muted color passes the c() color with 0.6f to a1.e0_2.c. The disabled color passes the
      // same c() color with f0.f0_2.b(composer) instead.
      val mutedColor = a1.e0_2.c((composer.k(colorsLocal) as f0.z_2).c(), 0.6f)
      val surfaceColor = (composer.k(colorsLocal) as f0.z_2).f()
      val disabledColor = a1.e0_2.c((composer.k(colorsLocal) as f0.z_2).c(), f0.f0_2.b(composer))
      val disabledBaseColor = a1.e0_2.c(baseColor, f0.f0_2.b(composer))
      keys[0] = a1.e0_2(baseColor)
      keys[1] = a1.e0_2(mutedColor)
      keys[2] = a1.e0_2(surfaceColor)
      keys[3] = a1.e0_2(disabledColor)
      keys[4] = a1.e0_2(disabledBaseColor)
      composer.e(-568225417)
      var changed = false
      // All five keys are compared through composer.F, and changed stays true once any key reports
      // a change.
      for (i in 0 until 5) {
        changed = changed or composer.F(keys[i])
      }
      var cached = composer.f()
      // The f0.n0_2 is rebuilt and stored with composer.z only when a key changed or the slot
      // holds i0.i_2.a_2.a. Otherwise the cached instance is reused.
      if (changed || cached === i0.i_2.a_2.a) {
        val transparentSurface = a1.e0_2.c(surfaceColor, 0.0f)
        val transparentBase = a1.e0_2.c(baseColor, 0.0f)
        val transparentDisabled = a1.e0_2.c(disabledColor, 0.0f)
        // The eleven constructor arguments follow a fixed order: surface, base and disabled colors
        // each paired with their alpha-0 copies, then base, muted, disabled and disabledBase
        // again.
        val colors = f0.n0_2(
          surfaceColor, transparentSurface, baseColor, transparentBase, disabledColor,
          transparentDisabled, disabledBaseColor, baseColor, mutedColor, disabledColor, disabledBaseColor
        )
        composer.z(colors)
        cached = colors
      }
      composer.D()
      val colors = cached as f0.n0_2
      val endMarker = i0.e0_2.a_5
      composer.D()
      return colors
    }

    @JvmStatic
    fun makeMessage(level: Int, vararg args: Any?): String {
      // Levels 0 to 2 return an empty string. From level 3 up the arguments are joined with single
      // spaces, so level 3 with ("a", 1) gives "a 1".
      return if (3 <= level) args.joinToString(" ") else ""
    }

    @JvmStatic
    fun combinations(n: Int, r: Int): Int {
      var minDenom = n - r
      var maxDenom = r
      if (minDenom > maxDenom) {
        val swap = minDenom
        minDenom = maxDenom
        maxDenom = swap
      }
      var value = 1
      var divisor = 1
      var factor = n
      // Worked example for n=5, r=2: minDenom is 2 and maxDenom is 3. Factor 5 gives 5/1 = 5, and
      // factor 4 gives 20/2 = 10. The loop stops at 3, no divisors remain, and the result is 10.
      while (factor > maxDenom) {
        value *= factor
        if (divisor <= minDenom) {
          value /= divisor
          divisor++
        }
        factor--
      }
      // Divides by any divisors left over when there were fewer factors than divisors.
      while (divisor <= minDenom) {
        value /= divisor
        divisor++
      }
      return value
    }

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
      val processors = jm.z_2.a
      var value: String? = null
      try {
        value = System.getProperty(propertyName)
      } catch (e: SecurityException) {
      }
      var result = defaultValue
      if (value != null) {
        val parsed = value.toLongOrNull()
          ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
        result = parsed
        if (minValue > result || result > maxValue) {
          throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'")
        }
      }
      return result
    }

    @JvmStatic
    fun multiplyAlphaComponent(color: Int, alpha: Int): Int {
      // Scales the color's existing alpha by alpha/255 with integer division before passing it to
      // j3.a_2.e. For example, alpha 128 scaled by 128 gives 16384/255 = 64.
      return j3.a_2.e(color, Color.alpha(color) * alpha / 255)
    }

    // The mask selects which of the minimum and maximum take their defaults.
    @JvmStatic
    fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
      // For example, mask 12 sets both bits, so the range becomes 1..Int.MAX_VALUE whatever
      // minValue and maxValue say. The Long result fits back into an Int because both bounds stay
      // within Int.
      return systemProp(
        propertyName,
        defaultValue.toLong(),
        (if ((mask and 4) != 0) 1 else minValue).toLong(),
        (if ((mask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
      ).toInt()
    }

    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
      // Checks only the upper bound, so a negative toIndex passes.
      if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
      }
    }

    @JvmStatic
    fun throwIfFatal(error: Throwable) {
      if (error is VirtualMachineError) {
        throw error
      }
      if (error is ThreadDeath) {
        throw error
      }
      if (error is LinkageError) {
        throw error
      }
    }

    @JvmStatic
    fun <T : Enum<T>> createEnumSerializer(serialName: String, values: Array<T>): um.x_2<T> {
      return um.x_2(serialName, values)
    }

    @JvmStatic
    fun throwSubclassNotFound(str: String?, kClass: KClass<*>): Nothing {
      val sb = StringBuilder()
      sb.append("in the polymorphic scope of '")
      sb.append(kClass.simpleName)
      sb.append("'")
      val sb2 = sb.toString()
      val str2: String
      if (str == null) {
        str2 =
          "Class discriminator was missing and no default serializers were registered $sb2."
      } else {
        val sb3 = StringBuilder()
        sb3.append("Serializer for subclass '")
        sb3.append(str)
        sb3.append("' is not found ")
        sb3.append(sb2)
        sb3.append(".\nCheck if class with serial name '")
        sb3.append(str)
        sb3.append("' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '")
        sb3.append(str)
        sb3.append("' has to be '@Serializable', and the base class '")
        sb3.append(kClass.simpleName)
        sb3.append("' has to be sealed and '@Serializable'.")
        str2 = sb3.toString()
      }
      throw qm.k_2(str2)
    }

    @JvmStatic
    fun wrapValueClassGetter(caller: al.f_2<*>, descriptor: FunctionDescriptor, isDefault: Boolean): al.f_2<*> {
      // Returns the caller unchanged unless a value class is involved. That is the case for a
      // getter of a value class's underlying property, a value-class context receiver or
      // parameter, an inline-class return type, or a value-class receiver. In any of those cases
      // the caller is wrapped in al.j_2.
      if (!descriptor.isGetterOfUnderlyingPropertyOfValueClass()
        && descriptor.contextReceiverParameters.none { it.type.isValueClassType() }
        && descriptor.valueParameters.none { it.type.isValueClassType() }
      ) {
        val returnType = descriptor.returnType
        if (returnType == null || !returnType.isInlineClassType()) {
          val type = getExtensionOrDispatchType(descriptor)
          if (type == null || !type.isValueClassType()) {
            return caller
          }
        }
      }
      return al.j_2(caller, descriptor, isDefault)
    }

    @JvmStatic
    fun getInlineClassJavaClass(declarationDescriptor: DeclarationDescriptor?): Class<*>? {
      return if (declarationDescriptor is ClassDescriptor && declarationDescriptor.isInlineClass())
        (zk.x0_2.k(declarationDescriptor)
          ?: throw zk.p0_2(
            "Class object for the class " + declarationDescriptor.name + " cannot be found (classId=" + declarationDescriptor.classId + ")"
          ))
      else null
    }

    // Shifts a 16-byte block left by one bit, folding the carry back in with 0x87.
    @JvmStatic
    fun doubleBlock(block: ByteArray): ByteArray {
      // Only 16-byte input is accepted, and the result is always a new array.
      if (block.size != 16) {
        throw IllegalArgumentException("value must be a block.")
      }
      val result = ByteArray(16)
      for (i in 0 until 16) {
        val shifted = ((block[i].toInt() shl 1) and 0xfe).toByte()
        result[i] = shifted
        if (i < 15) {
          // Each output byte is its input byte shifted left with the top bit of the next byte
          // shifted in. Byte 15 has no next byte and keeps a zero low bit here.
          result[i] = (((block[i + 1].toInt() shr 7) and 1) or shifted.toInt()).toByte()
        }
      }
      val last = result[15]
      // block[0] shr 7 sign-extends, so it is -1 when the top bit is set and 0 when it is clear.
      // ANDing with 0x87 then XORs either 0x87 or nothing into the last byte. For example, 0x80
      // followed by fifteen zero bytes gives fifteen zeros and then 0x87.
      result[15] = (((block[0].toInt() shr 7) and 0x87) xor last.toInt()).toByte()
      return result
    }

    @JvmStatic
    fun getJavaClassForInline(kotlinType: KotlinType): Class<*>? {
      val inlineClassJavaClass =
        getInlineClassJavaClass(kotlinType.constructor.declarationDescriptor) ?: return null
      if (!TypeUtils.isNullableType(kotlinType)) {
        return inlineClassJavaClass
      }
      val unsubstitutedUnderlyingType =
        kotlinType.unsubstitutedUnderlyingType() ?: return null
      return if (TypeUtils.isNullableType(unsubstitutedUnderlyingType) || KotlinBuiltIns.isPrimitiveType(
          unsubstitutedUnderlyingType
        )
      ) {
        null
      } else inlineClassJavaClass
    }

    @JvmStatic
    fun decodePolymorphic(decoder: vm.g_2, deserializer: qm.c_2<*>): Any? {
      // Only um.b_2 deserializers take the discriminator path, and only while decoder.l0().a.i is
      // false. Every other deserializer reads directly from the decoder.
      if (deserializer is um.b_2<*> && !decoder.l0().a.i) {
        val classDiscriminator = getClassDiscriminator(deserializer.descriptor, decoder.l0())
        val element = decoder.C()
        val descriptor = deserializer.descriptor
        // The polymorphic body must be a vm.y_2. Any other element fails through a1.y0_2.j with
        // both class names.
        if (element !is vm.y_2) {
          throw a1.y0_2.j(
            -1,
            "Expected " + vm.y_2::class + " as the serialized body of " + descriptor.b() + ", but had " + element::class
          )
        }
        val jsonObject = element
        val discriminatorElement = jsonObject[classDiscriminator] as vm.h_2?
        var content: String? = null
        if (discriminatorElement != null) {
          val elementMarker = vm.i_2.a
          // The discriminator value must be a vm.a0_2, or an IllegalArgumentException is thrown. A
          // vm.w_2 leaves content null, which is treated the same as a missing discriminator.
          val jsonPrimitive = discriminatorElement as? vm.a0_2
          if (jsonPrimitive == null) {
            throw IllegalArgumentException("Element " + discriminatorElement::class + " is not a JsonPrimitive")
          }
          if (jsonPrimitive !is vm.w_2) {
            content = jsonPrimitive.a()
          }
        }
        val actualDeserializer: qm.c_2<*>
        try {
          actualDeserializer = findPolymorphicDecoder(deserializer, decoder, content)
        } catch (e: qm.k_2) {
          val message = e.message!!
          throw a1.y0_2.k(message, jsonObject.toString(), -1)
        }
        val json = decoder.l0()
        val actualDescriptor = actualDeserializer.descriptor
        // Recurses with the same object wrapped in wm.v_2 and the resolved deserializer. The
        // recursion ends once the resolved deserializer is no longer a um.b_2.
        return decodePolymorphic(wm.v_2(json, jsonObject, classDiscriminator, actualDescriptor), actualDeserializer)
      }
      return deserializer.deserialize(decoder)
    }

    @JvmStatic
    fun fromPackedInts(packed: Long): Long {
      // Splits the high and low 32 bits back into two Ints, in the same layout packLongs builds.
      return a1.s0_2.g((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
    }

    @JvmStatic
    fun floatingActionButtonElevation(composer: i0.i_2): f0.r0_2 {
      // Uses the same keyed caching as defaultColors, with four elevation keys (6, 12, 8 and 8)
      // instead of colors.
      composer.e(380403812)
      val keys = arrayOfNulls<Any>(4)
      val defaultElevation = 6f
      val pressedElevation = 12f
      val hoveredElevation = 8f
      val focusedElevation = 8f
      val startMarker = i0.e0_2.a_5
      keys[0] = o2.e_2(defaultElevation)
      keys[1] = o2.e_2(pressedElevation)
      keys[2] = o2.e_2(hoveredElevation)
      keys[3] = o2.e_2(focusedElevation)
      composer.e(-568225417)
      var changed = false
      for (i in 0 until 4) {
        changed = changed or composer.F(keys[i])
      }
      var cached = composer.f()
      // A new f0.r0_2 is built only when a key changed or the slot holds i0.i_2.a_2.a. The two
      // composer.D calls below match the two composer.e calls.
      if (changed || cached === i0.i_2.a_2.a) {
        cached = f0.r0_2(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
        composer.z(cached)
      }
      composer.D()
      val elevation = cached as f0.r0_2
      val endMarker = i0.e0_2.a_5
      composer.D()
      return elevation
    }

    @JvmStatic
    fun parseUInt(text: String): UInt? {
      a1.s0_2.o(10)
      val length = text.length
      if (length == 0) return null

      var result: UInt = 0u
      val first = text[0]
      val start: Int
      if (first < '0') {
        start = 1
        if (length == 1 || first != '+') return null
      } else {
        start = 0
      }

      var limitBeforeMul: UInt = 119304647u
      for (i in start until length) {
        val digit = Character.digit(text[i].code, 10)
        if (digit < 0) return null
        // The first time result passes the initial limit, the limit is raised to UInt.MAX_VALUE /
        // 10 (429496729). Passing that limit too means the next multiplication would overflow, so
        // the result is null.
        if (result > limitBeforeMul) {
          if (limitBeforeMul != 119304647u) return null
          limitBeforeMul = UInt.MAX_VALUE / 10u
          if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * 10u
        result = beforeAdding + digit.toUInt()
        // Catches wraparound when the digit is added. For example, "4294967296" reaches 4294967290
        // + 6, which wraps to 0 and is less than beforeAdding, so it returns null. "4294967295"
        // parses to UInt.MAX_VALUE.
        if (result < beforeAdding) return null
      }

      return result
    }

    @JvmStatic
    fun checkBundleContains(bundle: Bundle, key: String) {
      if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Bundle must contain " + key)
      }
    }

    /**
     * Uses the same rules as parseUInt for 64 bits. The second limit is ULong.MAX_VALUE / 10, so
     * "18446744073709551615" parses and "18446744073709551616" wraps and returns null.
     */
    @JvmStatic
    fun parseULong(text: String): ULong? {
      a1.s0_2.o(10)
      val length = text.length
      if (length == 0) return null

      var result: ULong = 0uL
      val first = text[0]
      val start: Int
      if (first < '0') {
        if (length == 1 || first != '+') return null
        start = 1
      } else {
        start = 0
      }

      var limitBeforeMul: ULong = 512409557603043100uL
      for (i in start until length) {
        val digit = Character.digit(text[i].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
          if (limitBeforeMul != 512409557603043100uL) return null
          limitBeforeMul = ULong.MAX_VALUE / 10uL
          if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * 10uL
        result = beforeAdding + digit.toUInt()
        if (result < beforeAdding) return null
      }

      return result
    }

    @JvmStatic
    fun areIntsEqual(first: Int, second: Int): Boolean {
      return first == second
    }

    @JvmStatic
    fun unsignedDivide(dividend: Long, divisor: Long): Long {
      if (divisor < 0) {
        return if (java.lang.Long.compareUnsigned(dividend, divisor) >= 0) 1 else 0
      }
      if (dividend >= 0) {
        return dividend / divisor
      }
      // A negative dividend is halved unsigned, divided and doubled, and then corrected by at most
      // one. For example, -1 (2^64-1) divided by 10 first gives 1844674407370955160. The remainder
      // of 15 is at least 10, so the result becomes 1844674407370955161.
      val quotient = (dividend.ushr(1) / divisor) shl 1
      return quotient + if (java.lang.Long.compareUnsigned(dividend - quotient * divisor, divisor) >= 0) 1 else 0
    }

    @JvmStatic
    fun failInternal(message: String?, vararg args: Any?): Nothing {
      // A null message fails with NullPointerException at !! before any AssertionError is built.
      throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message!!, *args))
    }

    @JvmStatic
    fun unsignedRemainder(dividend: Long, divisor: Long): Long {
      if (divisor < 0) {
        return if (java.lang.Long.compareUnsigned(dividend, divisor) >= 0) dividend - divisor else dividend
      }
      if (dividend >= 0) {
        return dividend % divisor
      }
      val remainder = dividend - (dividend.ushr(1) / divisor shl 1) * divisor
      return remainder - if (java.lang.Long.compareUnsigned(remainder, divisor) >= 0) divisor else 0L
    }

    @JvmStatic
    fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
      val maxWidth: Int
      // maxWidth becomes Int.MAX_VALUE when neither softWrap nor em.h0_2.n(overflow, 2) holds, or
      // when o2.a_2.e(constraints) is false. Otherwise it comes from o2.a_2.i(constraints).
      if (!softWrap && !em.h0_2.n(overflow, 2) || !o2.a_2.e(constraints)) {
        maxWidth = Int.MAX_VALUE
      } else {
        maxWidth = o2.a_2.i(constraints)
      }
      return o2.b_2.b(
        if (o2.a_2.k(constraints) != maxWidth) c0.j_2.a(maxIntrinsicWidth).coerceIn(o2.a_2.k(constraints), maxWidth) else maxWidth,
        o2.a_2.h(constraints),
        5
      )
    }

    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
      return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    @JvmStatic
    fun findPolymorphicDecoder(
      abstractPolymorphicSerializer: um.b_2<*>,
      decoder: tm.a_2,
      str: String?
    ): qm.c_2<*> {
      // Looks up a deserializer by the serial name, which may be null, within the base class from
      // abstractPolymorphicSerializer.a(). A missing match throws from throwSubclassNotFound.
      return decoder.a().c(str, abstractPolymorphicSerializer.a())
        ?: throwSubclassNotFound(str, abstractPolymorphicSerializer.a())
    }

    @JvmStatic
    fun findPolymorphicEncoder(
      abstractPolymorphicSerializer: um.b_2<*>,
      encoder: tm.d_2,
      value: Any
    ): qm.l_2<*> {
      // When no serializer is registered, the error names the runtime class's simple name. It
      // falls back to the class's toString when there is no simple name, for example for an
      // anonymous class.
      return encoder.a().d(abstractPolymorphicSerializer.a(), value) ?: run {
        val kClass = value::class
        val baseClass = abstractPolymorphicSerializer.a()
        throwSubclassNotFound(
          kClass.simpleName ?: kClass.toString(),
          baseClass
        )
      }
    }

    // Runs the dispatched continuation right away when the current event loop has queued work.
    @JvmStatic
    fun yieldContinuation(continuation: jk.c_2): Any? {
      // Passes the context to a1.s0_2.q before anything else. A continuation that is not a jm.i_2
      // returns Unit without suspending.
      val context = continuation.context
      a1.s0_2.q(context)
      val dispatched = a1.p1_2.H(continuation) as? jm.i_2<*>
      val result: Any
      if (dispatched == null) {
        result = Unit
      } else {
        val dispatcher = dispatched.d
        // When dispatcher.f0(context) is true, f is set to Unit and c to 1, the continuation is
        // sent through e0, and the method suspends.
        if (dispatcher.f0(context)) {
          dispatched.f = Unit
          dispatched.c = 1
          dispatcher.e0(context, dispatched)
          result = ik.a_2.COROUTINE_SUSPENDED
        } else {
          // Otherwise dispatch goes through a context extended with a new em.n2_2. Only when that
          // marker's b is set afterwards does the event-loop check below happen; when it stays
          // unset, the method suspends.
          val yieldContext = em.n2_2()
          val yieldedContext = context.G(yieldContext)
          dispatched.f = Unit
          dispatched.c = 1
          dispatcher.e0(yieldedContext, dispatched)
          if (yieldContext.b) {
            val eventLoop = em.e2_2.a()
            val queue = eventLoop.e
            if (queue != null && !queue.isEmpty()) {
              // If the loop's queue holds work and n0() is true, the continuation is queued on the
              // loop and the method suspends. An empty or missing queue returns Unit.
              if (eventLoop.n0()) {
                dispatched.f = Unit
                dispatched.c = 1
                eventLoop.j0(dispatched)
                result = ik.a_2.COROUTINE_SUSPENDED
              } else {
                // Otherwise the continuation runs inline and C0 is called until it returns false.
                // i0(true) balances the k0(true) call on both the normal and the failing path.
                eventLoop.k0(true)
                try {
                  dispatched.run()
                  while (eventLoop.C0()) {
                  }
                } catch (e: Throwable) {
                  try {
                    dispatched.h(e, null)
                  } catch (e2: Throwable) {
                    eventLoop.i0(true)
                    throw e2
                  }
                }
                eventLoop.i0(true)
                result = Unit
              }
            } else {
              result = Unit
            }
          } else {
            result = ik.a_2.COROUTINE_SUSPENDED
          }
        }
      }
      if (result === ik.a_2.COROUTINE_SUSPENDED) {
        return result
      }
      return Unit
    }

    @JvmStatic
    fun asCoroutineDispatcher(executor: Executor): em.d1_2 {
      // Whatever the executor's type, a new em.d1_2 wrapping it is returned.
      if (executor is em.r0_2) {
        val dispatcherExecutor: em.r0_2 = executor
      }
      return em.d1_2(executor)
    }

    @JvmStatic
    fun granularityToString(granularity: Int): String {
      // Only 0, 1 and 2 are mapped. Any other value throws an IllegalArgumentException with no
      // message.
      return when (granularity) {
        0 -> "GRANULARITY_PERMISSION_LEVEL"
        1 -> "GRANULARITY_COARSE"
        2 -> "GRANULARITY_FINE"
        else -> throw IllegalArgumentException()
      }
    }

    @JvmStatic
    fun getSize(caller: al.f_2<*>): Int {
      return caller.a().size
    }

    @JvmStatic
    fun getViewColor(attr: Int, view: View): Int {
      val context = view.context
      val value = p9.b_2.c(view.context, attr, view.javaClass.canonicalName)
      val resourceId = value.resourceId
      val color: Int
      if (resourceId != 0) {
        val lock = g3.a_2.a
        color = g3.a_2.d_2.a(context, resourceId)
      } else {
        color = value.data
      }
      return color
    }

    @JvmStatic
    fun getColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
      // Resolves the attribute in the same way as getViewColor. When p9.b_2.a returns null,
      // defaultValue is returned.
      val value = p9.b_2.a(attr, context)
      val color: Int?
      if (value != null) {
        val resourceId = value.resourceId
        val resolved: Int
        if (resourceId != 0) {
          val lock = g3.a_2.a
          resolved = g3.a_2.d_2.a(context, resourceId)
        } else {
          resolved = value.data
        }
        color = resolved
      } else {
        color = null
      }
      return color ?: defaultValue
    }

    @JvmStatic
    fun getContextColor(context: Context, attr: Int, errorMessageComponent: String?): Int {
      val value = p9.b_2.c(context, attr, errorMessageComponent)
      val resourceId = value.resourceId
      val color: Int
      if (resourceId != 0) {
        val lock = g3.a_2.a
        color = g3.a_2.d_2.a(context, resourceId)
      } else {
        color = value.data
      }
      return color
    }

    @JvmStatic
    fun getExtensionOrDispatchType(callableMemberDescriptor: CallableMemberDescriptor): KotlinType? {
      val receiverParameterDescriptor: ReceiverParameterDescriptor? =
        callableMemberDescriptor.extensionReceiverParameter
      val receiverParameterDescriptor2: ReceiverParameterDescriptor? =
        callableMemberDescriptor.dispatchReceiverParameter
      return if (receiverParameterDescriptor != null) {
        receiverParameterDescriptor.type
      } else receiverParameterDescriptor2?.let {
        if (callableMemberDescriptor is ConstructorDescriptor) it.type else (callableMemberDescriptor.containingDeclaration as? ClassDescriptor)
          ?.defaultType
      }
    }

    @JvmStatic
    fun getUnboxMethod(cls: Class<*>?, callableMemberDescriptor: CallableMemberDescriptor): Method {
      return try {
        // A null class fails at !! with NullPointerException. A class without a declared
        // "unbox-impl" method fails with zk.p0_2.
        cls!!.getDeclaredMethod("unbox-impl")
      } catch (e: NoSuchMethodException) {
        throw zk.p0_2("No unbox method found in inline class: $cls (calling $callableMemberDescriptor)")
      }
    }

    @JvmStatic
    fun packLongs(high: Int, low: Int): Long {
      // The low Int is masked, so sign extension cannot overwrite the high half. For example,
      // packLongs(1, -1) gives 0x00000001FFFFFFFF; without the mask, the -1 would fill all 64
      // bits.
      return (high.toLong() shl 32) or (low.toLong() and 4294967295L)
    }

    // Prefers the first upper bound that is a class rather than an interface or annotation.
    @JvmStatic
    fun classifierErasure(classifier: KClassifier): KClass<*> {
      // A KClass is its own erasure. Any classifier other than a KClass or KTypeParameter throws
      // zk.p0_2.
      if (classifier is KClass<*>) {
        return classifier
      }
      if (classifier !is KTypeParameter) {
        throw zk.p0_2("Cannot calculate JVM erasure for type: $classifier")
      }
      val upperBounds = classifier.upperBounds
      var found: KType? = null
      for (bound in upperBounds) {
        // Each bound is cast to zk.l0_2 to reach its descriptor, so a bound of another KType class
        // fails with ClassCastException.
        val declarationDescriptor = (bound as zk.l0_2).a_5.constructor.declarationDescriptor
        val classDescriptor = declarationDescriptor as? ClassDescriptor
        if (classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE
          && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        ) {
          found = bound
          break
        }
      }
      var type = found
      if (type == null) {
        type = upperBounds.firstOrNull()
      }
      // With no class bound, the first bound is used, and with no bounds at all the erasure is
      // Any. A bound that is itself a type parameter recurses through jvmErasure.
      return if (type != null) jvmErasure(type) else Any::class
    }

    @JvmStatic
    fun jvmErasure(kType: KType): KClass<*> {
      // A type with no classifier throws zk.p0_2 naming the type.
      val classifier = kType.classifier
      if (classifier != null) {
        val erasure: KClass<*>? = classifierErasure(classifier)
        if (erasure != null) {
          return erasure
        }
      }
      throw zk.p0_2("Cannot calculate JVM erasure for type: $kType")
    }

    @JvmStatic
    fun getJvmSignature(method: Method): String {
      val name = method.name
      val parameterTypes =
        method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { cls: Class<*> ->
          cls.desc
        }
      val returnType = method.returnType
      return name + parameterTypes + returnType.desc
    }

    @JvmStatic
    fun getUnboxMethods(simpleType: SimpleType): ArrayList<Method>? {
      val underlyingFieldNames: ArrayList<String>? =
        getUnderlyingFieldNames(simpleType.asSimpleType())
      if (underlyingFieldNames != null) {
        val methodNames = ArrayList<String>(underlyingFieldNames.size)
        for (fieldName in underlyingFieldNames) {
          methodNames.add("unbox-impl-$fieldName")
        }
        val declarationDescriptor =
          simpleType.constructor.declarationDescriptor as ClassDescriptor
        val javaClass: Class<*> = zk.x0_2.k(declarationDescriptor)!!
        val methods = ArrayList<Method>(methodNames.size)
        for (methodName in methodNames) {
          methods.add(javaClass.getDeclaredMethod(methodName))
        }
        return methods
      }
      return null
    }

    @JvmStatic
    fun getUnderlyingFieldNames(simpleType: SimpleType): ArrayList<String>? {
      // Only types that need flattening as multi-field value classes produce names. For any other
      // type the result is null.
      if (!simpleType.needsMfvcFlattening()) {
        return null
      }
      val multiFieldValueClassRepresentation =
        (simpleType.constructor.declarationDescriptor as ClassDescriptor).multiFieldValueClassRepresentation!!
      val underlyingPropertyNamesToTypes =
        multiFieldValueClassRepresentation.underlyingPropertyNamesToTypes
      val arrayList = ArrayList<String>()
      // A nested flattened field contributes its own names, prefixed with the outer name and a
      // "-". For example, fields x and y, where y is a value class with fields a and b, give ["x",
      // "y-a", "y-b"].
      for ((name, fieldType) in underlyingPropertyNamesToTypes) {
        val unboxedTypes =
          getUnderlyingFieldNames(fieldType as SimpleType)
        val fieldNames: List<String>
        if (unboxedTypes != null) {
          val prefixedNames = ArrayList<String>(unboxedTypes.size)
          for (nestedName in unboxedTypes) {
            prefixedNames.add(name.identifier + "-" + nestedName)
          }
          fieldNames = prefixedNames
        } else {
          fieldNames = listOf(name.identifier)
        }
        arrayList.addAll(fieldNames)
      }
      return arrayList
    }

    // Adds to the requested amount, capping at Long.MAX_VALUE.
    @JvmStatic
    fun addRequested(requested: AtomicLong, n: Long) {
      // Long.MAX_VALUE stands for an unbounded request and is never changed. A sum that overflows
      // to a negative number is stored as Long.MAX_VALUE. For example, MAX-1 plus 5 becomes MAX.
      var current: Long
      var update: Long
      do {
        current = requested.get()
        update = Long.MAX_VALUE
        if (current == Long.MAX_VALUE) {
          return
        }
        val sum = current + n
        if (sum >= 0L) {
          update = sum
        }
      } while (!requested.compareAndSet(current, update))
    }

    // Reuses a continuation parked on the dispatched continuation when one can be claimed.
    @JvmStatic
    fun getOrCreateCancellableContinuation(delegate: hk.d_2<Any?>): em.i_2<*> {
      // A delegate that is not a jm.i_2 always gets a new continuation built with 1.
      if (delegate !is jm.i_2<*>) {
        return em.i_2<Any?>(1, delegate)
      }
      val dispatched = delegate
      var reusable: em.i_2<*>? = null
      var claimed: em.i_2<*>?
      outer@ while (true) {
        val updater = jm.i_2.h
        val state = updater.get(dispatched)
        val marker = jm.j_2.b
        reusable = null
        // An empty slot is marked with jm.j_2.b, and a new continuation built with 2 is created.
        // Nothing is reused in that case.
        if (state == null) {
          updater.set(dispatched, marker)
          claimed = null
          break
        }
        if (state is em.i_2<*>) {
          do {
            // Claims a parked continuation by swapping the marker in with compareAndSet. It keeps
            // retrying while the slot still holds that same continuation, and re-reads the slot
            // when the slot changes.
            if (updater.compareAndSet(dispatched, state, marker)) {
              claimed = state
              break@outer
            }
          } while (updater.get(dispatched) === state)
          continue
        }
        // A slot holding the marker or a Throwable is read again. Any other content throws
        // IllegalStateException.
        if (state !== marker && state !is Throwable) {
          throw IllegalStateException("Inconsistent state $state")
        }
      }
      if (claimed != null) {
        val stateUpdater = em.i_2.g
        val state = stateUpdater.get(claimed)
        // A claimed continuation whose state is an em.r_2 with a non-null d gets m() called and is
        // not reused. Otherwise its f and state are reset so it can be returned.
        if (state is em.r_2 && state.d != null) {
          claimed.m()
        } else {
          em.i_2.f.set(claimed, 536870911)
          stateUpdater.set(claimed, em.b_2.a)
          reusable = claimed
        }
        if (reusable != null) {
          return reusable
        }
      }
      return em.i_2<Any?>(2, delegate)
    }

    @JvmStatic
    fun asDeleteable(obj: kj.b_2): nj.f0_2 {
      val deleteable: nj.f0_2
      if (obj is nj.e2_2) {
        deleteable = a1.y0_2.U(obj as bk.a_2)
          ?: throw IllegalArgumentException("Cannot delete unmanaged objects.")
      } else {
        if (obj !is nj.f0_2) {
          throw IllegalArgumentException("Cannot delete custom Deleteable objects: " + obj::class.simpleName)
        }
        deleteable = obj
      }
      return deleteable
    }

    @JvmStatic
    fun getOrImplicitDefault(key: Any?, map: Map<Any?, Any?>): Any? {
      // Maps of type ek.h0_2 answer through their own n. For other maps, a key that is absent
      // throws NoSuchElementException, while a key mapped to null returns null.
      if (map is ek.h0_2<*, *>) {
        @Suppress("UNCHECKED_CAST")
        return (map as ek.h0_2<Any?, Any?>).n(key)
      }
      val value = map[key]
      if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
      }
      return value
    }

    @JvmStatic
    fun tracedValue(initial: Any?): xl.b_2<Any?> {
      val trace = xl.c_2.a_2.a
      return xl.b_2(initial, trace)
    }

    // Returns the last element of the progression from start towards end with the given step.
    @JvmStatic
    fun coerceUpToStep(start: Int, end: Int, step: Int): Int {
      // For example, start 0, end 10, step 3 steps through 0, 3, 6 and 9, so the result is 9.
      // Start 10, end 0, step -3 gives 1. When the range is empty in the step's direction, end is
      // returned unchanged.
      var last = end
      if (step > 0) {
        if (start < last) {
          val endMod = last % step
          val endPositive = if (endMod < 0) endMod + step else endMod
          val startMod = start % step
          // Both remainders are first shifted into 0..step-1, so negative start or end values
          // still land on the progression.
          val difference = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
          last -= if (difference < 0) difference + step else difference
        }
      } else {
        if (step >= 0) {
          // Reached only when step is not positive, so this check rejects exactly zero.
          throw IllegalArgumentException("Step is zero.")
        }
        if (start > last) {
          val negatedStep = -step
          val startMod = start % negatedStep
          val startPositive = if (startMod < 0) startMod + negatedStep else startMod
          val endMod = last % negatedStep
          val difference = (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
          last += if (difference < 0) difference + negatedStep else difference
        }
      }
      return last
    }

    @JvmStatic
    fun outOfBoundsMessage(
      index: Int,
      size: Int,
      subject: String?
    ): String {
      // A negative index is reported before size is checked. A negative size with a non-negative
      // index throws IllegalArgumentException instead of returning a message.
      return if (index < 0) {
        s8.d_2.w("%s (%s) must not be negative", subject, index)
      } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
      } else {
        s8.d_2.w(
          "%s (%s) must not be greater than size (%s)",
          subject,
          index,
          size
        )
      }
    }

    @JvmStatic
    fun rssValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
      val elements = widths.size
      var total = 0
      for (width in widths) {
        total += width
      }
      var bar = 0
      var value = 0
      var narrowMask = 0
      while (true) {
        val lastBar = elements - 1
        if (bar >= lastBar) {
          return value
        }
        val bit = 1 shl bar
        // The current element's bit marks it as narrow while width 1 is counted. The bit is
        // cleared after the first pass, so narrowMask stays nonzero only when an earlier element
        // had width 1.
        narrowMask = narrowMask or bit
        var elementWidth = 1
        while (elementWidth < widths[bar]) {
          val remaining = total - elementWidth
          val left = elements - bar
          val leftMinusTwo = left - 2
          // Counts the patterns where this element has width elementWidth and the remaining
          // elements share the rest of the total, each at least 1.
          var subValue = combinations(remaining - 1, leftMinusTwo)
          if (noNarrow && narrowMask == 0) {
            val leftMinusOne = left - 1
            if (remaining - leftMinusOne >= leftMinusOne) {
              subValue -= combinations(remaining - left, leftMinusTwo)
            }
          }
          if (left - 1 > 1) {
            var lessValue = 0
            var widest = remaining - leftMinusTwo
            // Subtracts the patterns in which some later element would be wider than maxWidth.
            while (widest > maxWidth) {
              lessValue += combinations(remaining - widest - 1, left - 3)
              widest--
            }
            subValue -= (lastBar - bar) * lessValue
          } else if (remaining > maxWidth) {
            subValue--
          }
          value += subValue
          elementWidth++
          narrowMask = narrowMask and bit.inv()
        }
        total -= elementWidth
        bar++
      }
    }

    @JvmStatic
    fun openCustomTabsSession(
      callback: CustomTabCallback,
      color: Int
    ): n.f_2 {
      val latch = callback.latch
      var session: n.i_2? = null
      try {
        // Waits at most one second for the callback's latch. An interrupt is logged and the latch
        // is counted down, and the session then proceeds with whatever client is present.
        latch.await(1L, TimeUnit.SECONDS)
      } catch (e: InterruptedException) {
        Logger.getInstance().log(4, "Interrupted while waiting for browser connection", null)
        latch.countDown()
      }
      val client: n.e_2? = callback.client.get()
      if (client != null) {
        val sessionCallback = n.d_2()
        val service: ICustomTabsService = client.a
        var serviceSession: n.i_2? = null
        try {
          // A refused session or a RemoteException leaves the session null. The builder still gets
          // null in that case, and a log entry is written.
          if (service.newSession(sessionCallback)) {
            serviceSession = n.i_2(service, sessionCallback, client.b)
          }
        } catch (ex: RemoteException) {
          serviceSession = null
        }
        if (serviceSession == null) {
          Logger.getInstance().log(5, "Failed to create custom tabs session through custom tabs client", null)
        } else {
          session = serviceSession
        }
      }
      val builder = n.f_2.d_2(session)
      if (color != -1) {
        // The toolbar color is forced opaque, while the secondary color keeps the caller's alpha.
        // For example, 0x00336699 gives a toolbar of 0xFF336699 and a secondary color of
        // 0x00336699. A color of -1 adds no extras.
        val backgroundColor: Int = (-0x1000000) or color
        val toolbarColor: Int = color
        val extras = Bundle()
        with(extras) {
          putInt("android.support.customtabs.extra.TOOLBAR_COLOR", backgroundColor)
          putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", toolbarColor)
        }
        builder.d = extras
      }
      return builder.a()
    }

    @JvmStatic
    fun checkStateWithArgs(
      valid: Boolean, message: String?, vararg arguments: Any?
    ) {
      if (!valid) {
        failInternal(message, *arguments)
      }
    }

    @JvmStatic
    fun cancelConsumed(channel: gm.s_2<*>, cause: Throwable?) {
      var cancellation: CancellationException? = null
      if (cause != null) {
        if (cause is CancellationException) {
          cancellation = cause
        }
        if (cancellation == null) {
          cancellation = CancellationException("Channel was consumed, consumer had failed")
          cancellation.initCause(cause)
        }
      }
      channel.a(cancellation)
    }

    @JvmStatic
    fun checkNotNullFormat(obj: Any?, message: String?, vararg arguments: Any?) {
      if (obj == null) {
        failInternal(message, *arguments)
      }
    }

    @JvmStatic
    fun checkArgumentInt(value: Int, valid: Boolean, message: String?) {
      if (!valid) {
        throw IllegalArgumentException(s8.d_2.w(message, value))
      }
    }

    @JvmStatic
    fun checkArgumentLong(
      value: Long, message: String?,
      valid: Boolean
    ) {
      if (!valid) {
        throw IllegalArgumentException(s8.d_2.w(message, value))
      }
    }

    @JvmStatic
    fun checkArgumentObject(
      obj: Any?,
      message: String?,
      valid: Boolean
    ) {
      if (!valid) {
        throw IllegalArgumentException(s8.d_2.w(message, obj))
      }
    }

    @JvmStatic
    fun incompleteState(byte1: Int, byte2: Int): Int {
      return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
    }

    @JvmStatic
    fun checkArgumentMessage(message: String?, valid: Boolean) {
      if (!valid) {
        throw IllegalArgumentException(message)
      }
    }

    @JvmStatic
    fun incompleteStateAt(bytes: ByteArray, index: Int, limit: Int): Int {
      val byte1 = bytes[index - 1]
      val remaining = limit - index
      val malformed = -1
      if (remaining != 0) {
        if (remaining != 1) {
          if (remaining != 2) {
            throw AssertionError()
          }
          val byte2 = bytes[index]
          val byte3 = bytes[index + 1]
          return if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            (byte2.toInt() shl 8) xor byte1.toInt() xor (byte3.toInt() shl 16)
          } else malformed
        }
        return incompleteState(byte1.toInt(), bytes[index].toInt())
      }
      // With no bytes after the lead byte, the lead itself is the state, unless it is above -12,
      // which gives -1.
      return if (byte1 > -12) -1 else byte1.toInt()
    }

    @JvmStatic
    fun checkArgument(valid: Boolean) {
      if (!valid) {
        throw IllegalArgumentException()
      }
    }

    // Converts the color to XYZ and reports whether its luminance is above one half.
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
      // Color 0 returns false straight away. Alpha is ignored otherwise, so 0x00FFFFFF counts as
      // light.
      if (color != 0) {
        val cache = j3.a_2.a
        // Reuses a DoubleArray held by j3.a_2.a, creating and storing one on first use.
        var outXyz = cache.get() as DoubleArray?
        if (outXyz == null) {
          outXyz = DoubleArray(3)
          cache.set(outXyz)
        }
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        if (outXyz.size != 3) {
          throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        val redRatio = red / 255.0
        // Each channel is linearized: ratios below 0.04045 are divided by 12.92, and the rest use
        // the 2.4 power curve.
        val redLinear: Double = if (redRatio < 0.04045) {
          redRatio / 12.92
        } else {
          Math.pow((redRatio + 0.055) / 1.055, 2.4)
        }
        val greenRatio = green / 255.0
        val greenLinear: Double = if (greenRatio < 0.04045) {
          greenRatio / 12.92
        } else {
          Math.pow((greenRatio + 0.055) / 1.055, 2.4)
        }
        val blueRatio = blue / 255.0
        val blueLinear: Double = if (blueRatio < 0.04045) {
          blueRatio / 12.92
        } else {
          Math.pow((blueRatio + 0.055) / 1.055, 2.4)
        }
        outXyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
        val y = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
        outXyz[1] = y
        outXyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
        // For example, white gives Y = 100, and 1.0 is light. Mid-gray 0x808080 linearizes to
        // about 0.216 per channel, gives Y of about 21.6, and is not light.
        if (y / 100.0 > 0.5) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun checkArgumentString(
      invalidMessage: String?,
      valid: Boolean
    ) {
      if (!valid) {
        throw IllegalArgumentException(invalidMessage)
      }
    }

    // True when all four corners share one circular radius.
    @JvmStatic
    fun isUniformRoundRect(rect: z0.e_2): Boolean {
      val topLeft = rect.e
      // Every comparison uses z0.a_2.b of corner e as the reference. Corners f, g and h must match
      // it in both z0.a_2.b and z0.a_2.c, and any mismatch returns false.
      if (z0.a_2.b(topLeft) == z0.a_2.c(topLeft)) {
        val topLeftX = z0.a_2.b(topLeft)
        val topRight = rect.f
        if (topLeftX == z0.a_2.b(topRight) && z0.a_2.b(topLeft) == z0.a_2.c(topRight)) {
          val topLeftX2 = z0.a_2.b(topLeft)
          val bottomRight = rect.g
          if (topLeftX2 == z0.a_2.b(bottomRight) && z0.a_2.b(topLeft) == z0.a_2.c(bottomRight)) {
            val topLeftX3 = z0.a_2.b(topLeft)
            val bottomLeft = rect.h
            if (topLeftX3 == z0.a_2.b(bottomLeft) && z0.a_2.b(topLeft) == z0.a_2.c(bottomLeft)) {
              return true
            }
          }
        }
      }
      return false
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
      // Valid means 0 <= index < size, so index 5 with size 5 fails here while it passes
      // checkIndex. A negative size with a non-negative index throws IllegalArgumentException
      // instead.
      if (index >= 0 && index < size) {
        return
      }
      val message: String
      if (index >= 0) {
        if (size < 0) {
          throw IllegalArgumentException("negative size: $size")
        }
        message = s8.d_2.w("%s (%s) must be less than size (%s)", "index", index, size)
      } else {
        message = s8.d_2.w("%s (%s) must not be negative", "index", index)
      }
      throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun arrayIterator(array: Array<Any?>): kotlin.jvm.internal.b_2<Any?> {
      return kotlin.jvm.internal.b_2(array)
    }

    @JvmStatic
    fun checkNonNegative(value: Int, message: String?) {
      if (value < 0) {
        throw IllegalArgumentException("$message cannot be negative but was: $value")
      }
    }

    @JvmStatic
    fun applyAlphaFactor(background: Int, alphaFactor: Float, overlay: Int): Int {
      return j3.a_2.c(
        j3.a_2.e(
          overlay,
          Math.round(Color.alpha(overlay) * alphaFactor)
        ), background
      )
    }

    @JvmStatic
    fun checkNotNullOrEmpty(message: String?, value: String?) {
      if (value == null) {
        throw NullPointerException(message)
      }
      checkArgumentMessage(message, !TextUtils.isEmpty(value))
    }

    // Returns 0 when the bytes end on a complete sequence, -1 when malformed, otherwise the pending state.
    @JvmStatic
    fun partialIsValidUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
      var index = start
      // Skips the leading run of non-negative bytes first, since they need no further checks.
      while (index < limit && bytes[index] >= 0) {
        index++
      }
      val complete = 0
      if (index < limit) {
        while (index < limit) {
          val next = index + 1
          val byte1 = bytes[index]
          // Lead bytes are told apart by signed thresholds: -62 to -33 start two-byte sequences,
          // -32 to -17 three-byte ones, and -16 and above four-byte ones. Continuation bytes are
          // those <= -65.
          if (byte1 < 0) {
            if (byte1 >= -32) {
              if (byte1 < -16) {
                if (next < limit - 1) {
                  val third = index + 2
                  val byte2 = bytes[next]
                  // The second byte must be a continuation byte. Leads -32 and -19 also restrict
                  // its range, as UTF-8 requires.
                  if (byte2 <= -65 && (byte1.toInt() != -32 || byte2 >= -96) && (byte1.toInt() != -19 || byte2 < -96)) {
                    index += 3
                    if (bytes[third] > -65) {
                      return -1
                    }
                    continue
                  }
                  return -1
                }
              } else if (next < limit - 2) {
                val third = index + 2
                var byte2 = bytes[next].toInt()
                if (byte2 <= -65) {
                  byte2 += 112
                  // Adding 112 and the lead shifted left by 28 lets a single shift test accept
                  // only permitted lead and second-byte pairs.
                  if ((byte2 + (byte1.toInt() shl 28)) shr 30 == 0) {
                    val fourth = index + 3
                    if (bytes[third] <= -65) {
                      index += 4
                      if (bytes[fourth] > -65) {
                        return -1
                      }
                      continue
                    }
                    return -1
                  }
                }
                return -1
              }
              // A three- or four-byte sequence cut off by limit returns its pending state instead
              // of -1.
              return incompleteStateAt(bytes, next, limit)
            }
            if (next >= limit) {
              // A two-byte lead in the last position is itself the pending state.
              return byte1.toInt()
            }
            // Leads below -62, including continuation bytes in lead position, fall through to -1.
            if (byte1 >= -62) {
              index += 2
              if (bytes[next] <= -65) {
                continue
              }
            }
            return -1
          }
          index = next
        }
        return complete
      }
      return complete
    }

    @JvmStatic
    fun checkNotNullWithValue(obj: Any?, value: Any?) {
      if (obj == null) {
        // The exception message is the value's toString, so a null value gives "null".
        throw NullPointerException(value.toString())
      }
    }

    @JvmStatic
    fun buildCustomTabsIntent(
      context: Context,
      uri: Uri,
      customTabCallback: CustomTabCallback,
      color: Int
    ): Intent {
      // Fails with ActivityNotFoundException when AccountInfoProvider finds no browser. The
      // callback learns the package before openCustomTabsSession waits on the callback's latch.
      val browser = AccountInfoProvider.get(context)
        ?: throw ActivityNotFoundException()
      val packageName = browser.packageName
      customTabCallback.onPackage(packageName)
      val customTabsIntent = openCustomTabsSession(
        customTabCallback,
        color
      )
      val useCustomTab: Boolean = browser.useCustomTab
      // A session is created even when useCustomTab is false. In that case a plain VIEW intent is
      // used in place of the Custom Tabs one.
      val intent: Intent = if (useCustomTab) {
        customTabsIntent.a
      } else {
        Intent("android.intent.action.VIEW")
      }
      // Both kinds of intent are pinned to the chosen package and carry the same data and
      // title-visibility extra.
      intent.`package` = packageName
      intent.data = uri
      intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
      return intent
    }

    @JvmStatic
    fun checkNotNullMessage(obj: Any?, message: String?) {
      if (obj == null) {
        throw NullPointerException(message)
      }
    }

    // Subtracts produced items from the requested amount, reporting overproduction and clamping at zero.
    @JvmStatic
    fun subtractRequest(requested: AtomicLong, n: Long) {
      var current: Long
      var update: Long
      do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
          return
        }
        update = current - n
        if (update < 0L) {
          fj.a_2.a(IllegalStateException("More produced than requested: $update"))
          update = 0L
        }
      } while (!requested.compareAndSet(current, update))
    }

    @JvmStatic
    fun checkNullableNotEmpty(message: String?, value: String?) {
      if (value != null) {
        checkNotNullOrEmpty(message, value)
      }
    }

    @JvmStatic
    fun readText(reader: Reader): String {
      val builder = StringWriter()
      val buf = CharArray(8192)
      var read: Int
      while (reader.read(buf).also { read = it } >= 0) {
        builder.write(buf, 0, read)
      }
      return builder.toString()
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
      }
    }

    @JvmStatic
    fun collectionOf(vararg elements: Any?): nj.e3_2<Any?> {
      val set: nj.e3_2<Any?>
      if (elements.isNotEmpty()) {
        set = nj.e3_2(0)
        set.addAll(elements)
      } else {
        set = nj.e3_2(0)
      }
      return set
    }
  }
}

package unnamed

/**
 * The property is read on every call, so later changes are seen.
 */
object RuntimeFlag {
    /** The runtime flag's current value: the system property runtime.flag, "" when it is unset. */
    fun current(): String = System.getProperty("runtime.flag", "")
}

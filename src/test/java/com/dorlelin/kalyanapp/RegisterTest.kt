/*
 * Registers through the real form against the stub server. A valid name and a ten-digit number
 * must close the screen, open home, save login and mobile in preferences and add the user to the
 * server's store. Bad input must only raise toasts.
 */
package com.dorlelin.kalyanapp

import android.widget.EditText
import com.dorlelin.kalyanapp.screen.MainActivity
import com.dorlelin.kalyanapp.screen.Register
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RegisterTest : AppTest() {
    /**
     * Types both fields and presses register. Each call overwrites what the last one typed, so one
     * screen serves several attempts.
     */
    private fun fill(register: Register, name: String, mobile: String) {
        register.findViewById<EditText>(R.id.etName).setText(name)
        register.findViewById<EditText>(R.id.etMobile).setText(mobile)
        click(register, R.id.btnRegister)
    }

    @Test
    fun registeringCreatesTheUserAndOpensHome() {
        val register = launch(Register::class.java)
        fill(register, "Meena", "9811122233")
        // The outcome comes after the server request, so the test waits for finish before reading
        // the started intent and preferences.
        waitFor { register.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted(register)!!.component!!.className)
        assertEquals("true", prefs.getString("login", ""))
        assertEquals("9811122233", prefs.getString("mobile", ""))
        assertEquals("Meena", server.store().getJSONObject("users").getJSONObject("9811122233").getString("name"))
    }

    @Test
    fun emptyFieldsAndRefusalsAreToasts() {
        val register = launch(Register::class.java)
        fill(register, "", "9811122233")
        assertEquals("Enter your name", toast())
        // A single space must still count as no mobile number.
        fill(register, "Meena", " ")
        assertEquals("Enter your mobile number", toast())
        // A two-digit number passes the screen's own checks and reaches the server, whose
        // register.php refuses anything but ten digits. That reply shows as a toast, hence the
        // wait, and no screen is started.
        fill(register, "Meena", "12")
        waitFor { toast() == "Enter your name and a 10 digit mobile number" }
        assertNull(nextStarted(register))
    }
}

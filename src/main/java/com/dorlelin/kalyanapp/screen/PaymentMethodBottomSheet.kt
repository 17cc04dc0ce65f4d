/*
 * Shows a bottom sheet of payment options and reports the user's choice to a caller-supplied
 * listener. The view binding is created in onCreateView and cleared in onDestroyView. Click
 * handlers are attached in onViewCreated. Each card tap passes a fixed lowercase key through
 * handlePaymentMethodSelection to the listener, and then the sheet closes.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorlelin.kalyanapp.databinding.BottomSheetPaymentMethodsBinding

/**
 * Bottom sheet for selecting payment method
 */
class PaymentMethodBottomSheet : BottomSheetDialogFragment() {

    /**
     * Receives exactly one of "upi", "phonepe", "googlepay" or "paytm".
     */
    interface PaymentMethodListener {
        fun onPaymentMethodSelected(paymentMethod: String)
    }

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: BottomSheetPaymentMethodsBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example after onDestroyView.
     */
    private val binding get() = _binding!!
    private var paymentMethodListener: PaymentMethodListener? = null

    /**
     * Call this before the user taps a card. If no listener is set, the choice is dropped but the
     * sheet still closes.
     */
    fun setPaymentMethodListener(listener: PaymentMethodListener) {
        this.paymentMethodListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * Cancel closes the sheet without calling the listener.
     */
    private fun setupClickListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.cardUpi.setOnClickListener {
            handlePaymentMethodSelection("upi")
        }

        binding.cardPhonePe.setOnClickListener {
            handlePaymentMethodSelection("phonepe")
        }

        binding.cardGooglePay.setOnClickListener {
            handlePaymentMethodSelection("googlepay")
        }

        binding.cardPaytm.setOnClickListener {
            handlePaymentMethodSelection("paytm")
        }
    }

    /**
     * A key that no branch matches does nothing and leaves the sheet open. Each branch notifies
     * the listener before it calls dismiss.
     */
    private fun handlePaymentMethodSelection(paymentMethod: String) {
        when (paymentMethod) {
            "upi" -> {
                // Handle UPI selection
                paymentMethodListener?.onPaymentMethodSelected("upi")
                dismiss()
            }
            "phonepe" -> {
                // Handle PhonePe selection
                paymentMethodListener?.onPaymentMethodSelected("phonepe")
                dismiss()
            }
            "googlepay" -> {
                // Handle Google Pay selection
                paymentMethodListener?.onPaymentMethodSelected("googlepay")
                dismiss()
            }
            "paytm" -> {
                // Handle PayTM selection
                paymentMethodListener?.onPaymentMethodSelected("paytm")
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing the destroyed views.
        _binding = null
    }
}

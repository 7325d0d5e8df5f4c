/*
 * Stand-in for the PAX POSLink SDK and its payment terminal, not the real thing: the terminal is a
 * device that can't be had here. Only the members the app calls. The stand-in terminal takes no card:
 * it approves each payment for the request's amount plus tip with the card the request names (a
 * token sale) or a test VISA card, and answers voids, adjusts and batch closes with success. Like a
 * real terminal, it can be told that the card holds less than asked (cardBalance: a partial
 * approval) and be run in demo mode (demoMode).
 */
package com.pax.poslink;

import com.pax.poslink.ProcessTransResult.ProcessTransResultCode;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The link to the terminal: the app puts a request in one slot and ProcessTrans fills the matching response. */
public class PosLink {
    static final String APPROVED = "000000";
    // the stand-in's own code for a request it can't carry out
    static final String REFUSED = "999999";
    // public test card numbers, in the order of ReportRequest.CARD_TYPES
    private static final String[] TEST_CARDS = {"4111111111111111", "5555555555554444", "378282246310005", "6011111111111117"};
    // reference numbers count up from the start time, so they stay fresh across restarts
    private static final AtomicLong lastRefNum = new AtomicLong(System.currentTimeMillis());
    private static final SecureRandom random = new SecureRandom();

    /** The folder the app's files are in. */
    public String appDataFolder;

    public PaymentRequest PaymentRequest;
    public ManageRequest ManageRequest;
    public ReportRequest ReportRequest;
    public BatchRequest BatchRequest;

    public PaymentResponse PaymentResponse;
    public ManageResponse ManageResponse;
    public ReportResponse ReportResponse;
    public BatchResponse BatchResponse;

    private CommSetting commSetting;

    /** What the card in the reader can still pay, in cents: a sale above it is approved for this much. Negative: no limit. */
    public long cardBalance = -1;
    /** The terminal runs in demo mode: its approvals carry the demo host code 88888888. */
    public boolean demoMode = false;

    public void SetCommSetting(CommSetting setting) {
        commSetting = setting;
    }

    /** Sends the payment request, or else the batch request, and waits for the terminal's answer. */
    public ProcessTransResult ProcessTrans() {
        if (commSetting == null) return new ProcessTransResult(ProcessTransResultCode.ERROR);
        if (this.PaymentRequest != null) {
            this.PaymentResponse = pay(this.PaymentRequest);
            LogSetting.write("payment " + this.PaymentRequest.ECRRefNum + ": " + this.PaymentResponse.ResultCode + " " + this.PaymentResponse.ResultTxt);
        } else if (this.BatchRequest != null) {
            BatchResponse response = new BatchResponse();
            boolean known = this.BatchRequest.TransType > 0 && this.BatchRequest.TransType <= com.pax.poslink.BatchRequest.TRANS_TYPES.size();
            response.ResultCode = known ? APPROVED : REFUSED;
            response.ResultTxt = known ? "OK" : "UNKNOWN BATCH COMMAND";
            this.BatchResponse = response;
            LogSetting.write("batch: " + response.ResultCode + " " + response.ResultTxt);
        } else {
            return new ProcessTransResult(ProcessTransResultCode.ERROR);
        }
        return new ProcessTransResult(ProcessTransResultCode.OK);
    }

    private PaymentResponse pay(PaymentRequest request) {
        PaymentResponse response = new PaymentResponse();
        String transType = name(com.pax.poslink.PaymentRequest.TRANS_TYPES, request.TransType);
        String tenderType = name(com.pax.poslink.PaymentRequest.TENDER_TYPES, request.TenderType);
        long amount = cents(request.Amount);
        long tip = request.TipAmt.isEmpty() ? 0 : cents(request.TipAmt);
        if (transType == null || tenderType == null) {
            response.ResultCode = REFUSED;
            response.ResultTxt = "UNKNOWN TRANSACTION OR TENDER TYPE";
        } else if (!transType.equals("VOID") && (amount < 0 || tip < 0)) {
            response.ResultCode = REFUSED;
            response.ResultTxt = "INVALID AMOUNT";
        } else {
            response.ResultCode = APPROVED;
            response.ResultTxt = "OK";
            response.RefNum = String.valueOf(lastRefNum.incrementAndGet());
            response.AuthCode = String.format("%06d", random.nextInt(1000000));
            // below 88888888, the host code that marks a payment made in demo mode
            response.HostCode = demoMode ? "88888888" : String.format("%08d", random.nextInt(88888888));
            if (transType.equals("ADJUST")) response.ApprovedAmount = String.valueOf(amount);
            if (!transType.equals("VOID") && !transType.equals("ADJUST")) {
                String cardCode = element(request.ExtData, "CardType");
                int card = cardCode.matches("\\d+") ? Integer.parseInt(cardCode) : 0;
                if (card < 1 || card > TEST_CARDS.length) card = 1;
                String number = TEST_CARDS[card - 1];
                response.CardType = com.pax.poslink.ReportRequest.CARD_TYPES.get(card - 1);
                response.BogusAccountNum = number.substring(0, number.length() - 4).replaceAll(".", "*") + number.substring(number.length() - 4);
                response.ApprovedAmount = String.valueOf(cardBalance >= 0 ? Math.min(amount + tip, cardBalance) : amount + tip);
                String token = element(request.ExtData, "Token");
                if (token.isEmpty() && element(request.ExtData, "TokenRequest").equals("1")) token = UUID.randomUUID().toString().replace("-", "");
                response.ExtData = "<TipAmount>" + tip + "</TipAmount><HRef>" + response.HostCode + "</HRef>"
                        + (token.isEmpty() ? "" : "<Token>" + token + "</Token>");
            }
        }
        response.RawResponse = "ResultCode=" + response.ResultCode + "\nResultTxt=" + response.ResultTxt
                + "\nApprovedAmount=" + response.ApprovedAmount + "\nRefNum=" + response.RefNum
                + "\nAuthCode=" + response.AuthCode + "\nHostCode=" + response.HostCode
                + "\nCardType=" + response.CardType + "\nBogusAccountNum=" + response.BogusAccountNum
                + "\nExtData=" + response.ExtData;
        return response;
    }

    private static String name(List<String> names, int code) {
        return code > 0 && code <= names.size() ? names.get(code - 1) : null;
    }

    /** Whole cents from a string of digits, -1 when it is anything else. */
    private static long cents(String amount) {
        return amount != null && amount.matches("\\d{1,15}") ? Long.parseLong(amount) : -1;
    }

    /** The text of the first {@code <name>} element in ExtData, "" when there is none. */
    private static String element(String extData, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(extData);
        return m.find() ? m.group(1) : "";
    }
}

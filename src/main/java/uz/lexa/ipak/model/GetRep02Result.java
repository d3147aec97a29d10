/*
 * Report totals split into groups of amount and count fields, most with _uzs and _usd variants,
 * plus fee amounts for the transfer groups. Every value is a long and defaults to 0. The copy
 * constructor gives an independent duplicate, since no field refers to shared mutable state.
 */
package uz.lexa.ipak.model;

public class GetRep02Result {

    /**
     * Leaves every field at 0, to be filled in one by one.
     */
    public GetRep02Result() {}

    /**
     * Copies each of the 46 fields, private ones included; a field added to the class must also be
     * copied here, or the copy keeps it at 0. Passing null throws NullPointerException.
     */
    public GetRep02Result(final GetRep02Result obj) {
        opendep_amount_uzs = obj.opendep_amount_uzs;
        opendep_cnt_uzs = obj.opendep_cnt_uzs;
        opendep_amount_usd = obj.opendep_amount_usd;
        opendep_cnt_usd = obj.opendep_cnt_usd;
        debitdep_amount_uzs = obj.debitdep_amount_uzs;
        debitdep_cnt_uzs = obj.debitdep_cnt_uzs;
        debitdep_amount_usd = obj.debitdep_amount_usd;
        debitdep_cnt_usd = obj.debitdep_cnt_usd;
        income_amount_uzs = obj.income_amount_uzs;
        income_amount_usd = obj.income_amount_usd;
        creditdep_amount_uzs = obj.creditdep_amount_uzs;
        creditdep_cnt_uzs = obj.creditdep_cnt_uzs;
        creditdep_amount_usd = obj.creditdep_amount_usd;
        creditdep_cnt_usd = obj.creditdep_cnt_usd;
        closedep_amount_uzs = obj.closedep_amount_uzs;
        closedep_cnt_uzs = obj.closedep_cnt_uzs;
        closedep_amount_usd = obj.closedep_amount_usd;
        closedep_cnt_usd = obj.closedep_cnt_usd;
        outcome_amount_uzs = obj.outcome_amount_uzs;
        outcome_amount_usd = obj.outcome_amount_usd;
        full_amount_uzs = obj.full_amount_uzs;
        full_amount_usd = obj.full_amount_usd;
        c2c_amount = obj.c2c_amount;
        c2c_feeamount = obj.c2c_feeamount;
        c2c_cnt = obj.c2c_cnt;
        a2c_amount = obj.a2c_amount;
        a2c_feeamount = obj.a2c_feeamount;
        a2c_cnt = obj.a2c_cnt;
        c2a_amount = obj.c2a_amount;
        c2a_feeamount = obj.c2a_feeamount;
        c2a_cnt = obj.c2a_cnt;
        upbs_amount = obj.upbs_amount;
        upbs_feeamount = obj.upbs_feeamount;
        upbs_cnt = obj.upbs_cnt;
        credit_amount = obj.credit_amount;
        credit_cnt = obj.credit_cnt;
        user_front_cnt = obj.user_front_cnt;
        user_card_amount = obj.user_card_amount;
        c2visa_amount_uzs = obj.c2visa_amount_uzs;
        c2visa_cnt_uzs = obj.c2visa_cnt_uzs;
        c2visa_amount_usd = obj.c2visa_amount_usd;
        c2visa_cnt_usd = obj.c2visa_cnt_usd;
        visa2c_amount_uzs = obj.visa2c_amount_uzs;
        visa2c_cnt_uzs = obj.visa2c_cnt_uzs;
        visa2c_amount_usd = obj.visa2c_amount_usd;
        visa2c_cnt_usd = obj.visa2c_cnt_usd;
    }

	// от открытия вклада
    public long opendep_amount_uzs;
	/**
	 * Each amount is paired with a count in the same currency, e.g. opendep_amount_uzs goes with
	 * opendep_cnt_uzs.
	 */
	public long opendep_cnt_uzs;
	public long opendep_amount_usd;
	public long opendep_cnt_usd;
	// зачисление по вкладу дебет-карточкам
	public long debitdep_amount_uzs;
	public long debitdep_cnt_uzs;
	public long debitdep_amount_usd;
	public long debitdep_cnt_usd;
	// проценты
	public long income_amount_uzs;
	/**
	 * This group keeps amounts only, one per currency, with no count fields.
	 */
	public long income_amount_usd;
	// пополнение вклада на приходной кассе
	public long creditdep_amount_uzs;
	public long creditdep_cnt_uzs;
	public long creditdep_amount_usd;
	public long creditdep_cnt_usd;
	// закрытие вклада
	public long closedep_amount_uzs;
	public long closedep_cnt_uzs;
	public long closedep_amount_usd;
	public long closedep_cnt_usd;
	// выдача по вкладу на расходной кассе
	public long outcome_amount_uzs;
	/**
	 * Like the interest group, this one keeps amounts only, with no counts.
	 */
	public long outcome_amount_usd;
	// суммы дебет-карточек
	public long full_amount_uzs;
	public long full_amount_usd;
	// UPay.uz (c2c) - средства на расчетную карточку
	public long c2c_amount;
	/**
	 * Transfer groups keep amount, fee amount and count with no currency suffix, so c2c, a2c, c2a
	 * and upbs values are single totals.
	 */
	public long c2c_feeamount;
	public long c2c_cnt;
	// Ac2a - внутрисистемные переводы
	public long a2c_amount;
	public long a2c_feeamount;
	public long a2c_cnt;
	// Ac2a - внутрисистемные переводы
	public long c2a_amount;
	public long c2a_feeamount;
	public long c2a_cnt;
	// UPBS - средства на карт-счёт
	public long upbs_amount;
	public long upbs_feeamount;
	public long upbs_cnt;
	// операции по кредитованию
	public long credit_amount;
	/**
	 * This group and the two single-value fields below carry no currency suffix.
	 */
	public long credit_cnt;
	// количество регистраций на онлайн-сервисах
	public long user_front_cnt;
	// сумма,поступившая на корпоративную сим клиента BPM
	public long user_card_amount;
	// выгрузка на Visa
	public long c2visa_amount_uzs;
	public long c2visa_cnt_uzs;
	public long c2visa_amount_usd;
	private long c2visa_cnt_usd;
	// загрузка с Visa
	public long visa2c_amount_uzs;
	private long visa2c_cnt_uzs;
	public long visa2c_amount_usd;
	public long visa2c_cnt_usd;
}

/*
 * The signed-in customer as one row of the MyInfo table. Row 1 holds the phone, the SMS code, the
 * token the server issued, the profile names and the chosen service (id and ip). MyInfoDAO_Impl
 * reads and writes every column through the accessors below.
 */
package org.ta.easy.bd_data;

public class MyInfo {

    private int id;
    private String _phone;
    private String _sms;
    private String _token;
    private String _first_name;
    private String _last_name;
    private String _middle_name;
    private String _email;
    private String _avatar;
    /**
     * 0 until a service is chosen; Loader treats only values above 0 as a stored choice.
     */
    private int service_id;
    private String service_ip;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String get_phone() {
        return _phone;
    }

    public void set_phone(String _phone) {
        this._phone = _phone;
    }

    public String get_sms() {
        return _sms;
    }

    public void set_sms(String _sms) {
        this._sms = _sms;
    }

    public String get_token() {
        return _token;
    }

    public void set_token(String _token) {
        this._token = _token;
    }

    public String get_first_name() {
        return _first_name;
    }

    public void set_first_name(String _first_name) {
        this._first_name = _first_name;
    }

    public String get_last_name() {
        return _last_name;
    }

    public void set_last_name(String _last_name) {
        this._last_name = _last_name;
    }

    public String get_middle_name() {
        return _middle_name;
    }

    public void set_middle_name(String _middle_name) {
        this._middle_name = _middle_name;
    }

    public String get_email() {
        return _email;
    }

    public void set_email(String _email) {
        this._email = _email;
    }

    public String get_avatar() {
        return _avatar;
    }

    public void set_avatar(String _avatar) {
        this._avatar = _avatar;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_ip() {
        return service_ip;
    }

    public void setService_ip(String service_ip) {
        this.service_ip = service_ip;
    }
}

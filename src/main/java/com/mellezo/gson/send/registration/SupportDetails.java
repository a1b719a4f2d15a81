/*
 * Lombok adds accessors and an all-fields constructor; userName is final, while password changes
 * through setPassword.
 */
package com.mellezo.gson.send.registration;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SupportDetails {
    public final String userName;
    public String password;

    public void setPassword(String pass){
        this.password = pass;
    }
}
